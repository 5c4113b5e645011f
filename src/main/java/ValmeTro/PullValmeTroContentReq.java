/*
 * Content pull request with accountId, loginKey and contentId under tags 0 to 2. writeTo always
 * writes all three, and readFrom reads them with true as the flag, in the same tag order.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PullValmeTroContentReq extends JceStruct {
    public long accountId = 0l;
    public String loginKey = "";
    public String contentId = "";

    public PullValmeTroContentReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        os.a(loginKey, 1);
        os.a(contentId, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        loginKey = is.a(1, true);
        contentId = is.a(2, true);
    }
}
