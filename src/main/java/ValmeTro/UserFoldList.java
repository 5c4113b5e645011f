/*
 * Holds an account id and an optional list of UserFoldInfo; writeTo always emits the id but drops
 * the list when null, and readFrom passes true and false to match.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class UserFoldList extends JceStruct {
    public long accountId = 0l;
    public ArrayList<UserFoldInfo> foldList = null;

    public UserFoldList() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        if (foldList != null)
            os.a(foldList, 1);
    }

    /**
     * Built once on the first readFrom with one default UserFoldInfo, then reused for every later
     * read since the static stays set.
     */
    static ArrayList<UserFoldInfo> cache_foldList;

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        if (cache_foldList == null) {
            cache_foldList = new ArrayList<>();
            UserFoldInfo te = new UserFoldInfo();
            cache_foldList.add(te);
        }
        foldList = (ArrayList<UserFoldInfo>) is.a((Object) cache_foldList, 1, false);
    }
}
