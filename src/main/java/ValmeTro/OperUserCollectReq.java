/*
 * Collect operation request with account id, login key, operation type, content id and a favorite
 * value under tags 0 to 4. The first four are always written and are read with true; favorite is
 * skipped when it is 0 and is read with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OperUserCollectReq extends JceStruct {
    public long accountId = 0l;
    public String loginKey = "";
    public int operType = 0;
    public String contentId = "";
    public int favorite = 0;

    public OperUserCollectReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        os.a(loginKey, 1);
        os.a(operType, 2);
        os.a(contentId, 3);
        if (favorite != 0)
            os.a(favorite, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        loginKey = is.a(1, true);
        operType = is.a(operType, 2, true);
        contentId = is.a(3, true);
        favorite = is.a(favorite, 4, false);
    }
}
