/*
 * Carries accountId, loginKey, sourceUrl and createTime at indexes 0 to 3. The first three are
 * passed unconditionally and read with the flag true, while createTime is skipped when it is 0 and
 * read with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddContentCheckReq extends JceStruct {
    public long accountId = 0l;
    public String loginKey = "";
    public String sourceUrl = "";
    public long createTime = 0l;

    public AddContentCheckReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        os.a(loginKey, 1);
        os.a(sourceUrl, 2);
        if (createTime != 0l)
            os.a(createTime, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        // The string reads pass only an index and the flag, so the current field values play no
        // part in them.
        loginKey = is.a(1, true);
        sourceUrl = is.a(2, true);
        createTime = is.a(createTime, 3, false);
    }
}
