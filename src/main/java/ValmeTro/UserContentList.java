/*
 * Wraps an optional list of UserContentInfo under number 0; writeTo emits nothing when the list is
 * null, and readFrom reads it with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class UserContentList extends JceStruct {
    public ArrayList<UserContentInfo> contentList = null;

    public UserContentList() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (contentList != null)
            os.a(contentList, 0);
    }

    /**
     * Lazily built on the first readFrom with a single default UserContentInfo and shared, being
     * static, by all later reads.
     */
    static ArrayList<UserContentInfo> cache_contentList;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_contentList == null) {
            cache_contentList = new ArrayList<>();
            UserContentInfo te = new UserContentInfo();
            cache_contentList.add(te);
        }
        contentList = (ArrayList<UserContentInfo>) is.a((Object) cache_contentList, 0, false);
    }
}
