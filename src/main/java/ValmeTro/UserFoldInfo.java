/*
 * Describes one folder: its name, creation and update times, share flag, id and article ids;
 * foldName is always written and read with true, while each other field is skipped when zero or
 * null and read with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class UserFoldInfo extends JceStruct {
    public String foldName = "";
    public long createTime = 0l;
    public long updateTime = 0l;
    public long isShare = 0l;
    public long foldId = 0l;
    public ArrayList<String> articleIdList = null;

    public UserFoldInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // foldName is the only unguarded field, so it must be set before writeTo runs, and
        // readFrom requires it by passing true.
        os.a(foldName, 0);
        if (createTime != 0l)
            os.a(createTime, 1);
        if (updateTime != 0l)
            os.a(updateTime, 2);
        if (isShare != 0l)
            os.a(isShare, 3);
        if (foldId != 0l)
            os.a(foldId, 4);
        if (articleIdList != null)
            os.a(articleIdList, 5);
    }

    /**
     * Created on the first readFrom as a list holding one empty string and reused by all instances
     * afterwards; readFrom casts the result for number 5 to ArrayList<String>.
     */
    static ArrayList<String> cache_articleIdList;

    @Override
    public void readFrom(JceInputStream is) {
        foldName = is.a(0, true);
        createTime = is.a(createTime, 1, false);
        updateTime = is.a(updateTime, 2, false);
        isShare = is.a(isShare, 3, false);
        foldId = is.a(foldId, 4, false);
        if (cache_articleIdList == null) {
            cache_articleIdList = new ArrayList<>();
            String te = "";
            cache_articleIdList.add(te);
        }
        articleIdList = (ArrayList<String>) is.a((Object) cache_articleIdList, 5, false);
    }
}
