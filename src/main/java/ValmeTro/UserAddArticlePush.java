/*
 * Pushes an added article as a ret code, account id, guid and optional ClientContentInfo; the
 * first three are always written and read with true, while contentInfo is skipped when null and
 * read with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserAddArticlePush extends JceStruct {
    public int ret = 0;
    public long accountId = 0l;
    public String guid = "";
    public ClientContentInfo contentInfo = null;

    public UserAddArticlePush() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        os.a(accountId, 1);
        os.a(guid, 2);
        if (contentInfo != null)
            os.a(contentInfo, 3);
    }

    /**
     * Created once, on the first readFrom, as a default ClientContentInfo, then shared by all
     * instances because it is static and never replaced.
     */
    static ClientContentInfo cache_contentInfo;

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        accountId = is.a(accountId, 1, true);
        guid = is.a(2, true);
        if (cache_contentInfo == null) {
            cache_contentInfo = new ClientContentInfo();
        }
        contentInfo = (ClientContentInfo) is.a(cache_contentInfo, 3, false);
    }
}
