/*
 * Answers a folder sync with a ret code and an optional list of UserFoldInfo; writeTo skips the
 * list when it is null, and readFrom passes false for it.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SyncFolderResp extends JceStruct {
    public int ret = 0;
    public ArrayList<UserFoldInfo> userFolderList = null;

    public SyncFolderResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (userFolderList != null)
            os.a(userFolderList, 1);
    }

    /**
     * Built on the first readFrom call as a one-element list holding a default UserFoldInfo; being
     * static, it is then reused by every later read on every instance.
     */
    static ArrayList<UserFoldInfo> cache_userFolderList;

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        if (cache_userFolderList == null) {
            cache_userFolderList = new ArrayList<>();
            UserFoldInfo te = new UserFoldInfo();
            cache_userFolderList.add(te);
        }
        userFolderList = (ArrayList<UserFoldInfo>) is.a((Object) cache_userFolderList, 1, false);
    }
}
