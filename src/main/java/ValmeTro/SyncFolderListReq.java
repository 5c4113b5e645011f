/*
 * Requests a folder list for an account id with a login key; writeTo emits both with no condition,
 * and readFrom passes true for each under the same numbers 0 and 1.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SyncFolderListReq extends JceStruct {
    public long accountId = 0l;
    public String loginKey = "";

    public SyncFolderListReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        os.a(loginKey, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        loginKey = is.a(1, true);
    }
}
