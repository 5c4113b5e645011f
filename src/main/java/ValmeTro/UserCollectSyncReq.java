/*
 * Requests a collection sync with the last synced content id, account id, login key and the
 * content ids held locally; writeTo guards the id and the list with null checks, and readFrom
 * passes false for just those two.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class UserCollectSyncReq extends JceStruct {
    public String lastSyncContentId = "";
    public long accountId = 0l;
    public String loginKey = "";
    public ArrayList<String> localContentIdList = null;

    public UserCollectSyncReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Only null is skipped, so an empty lastSyncContentId, the default, is still written under
        // number 0.
        if (lastSyncContentId != null)
            os.a(lastSyncContentId, 0);
        os.a(accountId, 1);
        os.a(loginKey, 2);
        if (localContentIdList != null)
            os.a(localContentIdList, 3);
    }

    /**
     * Filled on the first readFrom with one empty string and kept for all later reads, since the
     * null check runs only once per class.
     */
    static ArrayList<String> cache_localContentIdList;

    @Override
    public void readFrom(JceInputStream is) {
        lastSyncContentId = is.a(0, false);
        accountId = is.a(accountId, 1, true);
        loginKey = is.a(2, true);
        if (cache_localContentIdList == null) {
            cache_localContentIdList = new ArrayList<>();
            String te = "";
            cache_localContentIdList.add(te);
        }
        localContentIdList = (ArrayList<String>) is.a((Object) cache_localContentIdList, 3, false);
    }
}
