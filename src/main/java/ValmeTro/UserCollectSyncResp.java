package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * Returns a ret code, an optional list of ClientContentInfo and an isEnd flag; writeTo drops the
 * list when null and isEnd when zero, and readFrom passes false for both.
 */
public final class UserCollectSyncResp extends JceStruct {
    public int ret = 0;
    public ArrayList<ClientContentInfo> userCollectList = null;
    public int isEnd = 0;

    public UserCollectSyncResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (userCollectList != null)
            os.a(userCollectList, 1);
        // A zero isEnd is never written, so 0 and an absent field look the same to the sending
        // side.
        if (isEnd != 0)
            os.a(isEnd, 2);
    }

    /**
     * Set up on the first readFrom as a list with one default ClientContentInfo and reused
     * afterwards by every instance.
     */
    static ArrayList<ClientContentInfo> cache_userCollectList;

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        if (cache_userCollectList == null) {
            cache_userCollectList = new ArrayList<>();
            ClientContentInfo te = new ClientContentInfo();
            cache_userCollectList.add(te);
        }
        userCollectList = (ArrayList<ClientContentInfo>) is.a((Object) cache_userCollectList, 1, false);
        isEnd = is.a(isEnd, 2, false);
    }
}
