/*
 * Folder operation request with account id, login key, operation type, an optional folder record
 * and an optional list of content ids under tags 0 to 4. writeTo skips the folder and the list
 * when they are null, and readFrom reads those two tags with false as the flag.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class OperFolderReq extends JceStruct {
    public long accountId = 0l;
    public String loginKey = "";
    public int operType = 0;
    public UserFoldInfo foldInfo = null;
    public ArrayList<String> contentIdList = null;

    public OperFolderReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        os.a(loginKey, 1);
        os.a(operType, 2);
        if (foldInfo != null)
            os.a(foldInfo, 3);
        if (contentIdList != null)
            os.a(contentIdList, 4);
    }

    /**
     * Static templates shared by every instance. They are built on the first readFrom and handed
     * to the stream for tags 3 and 4.
     */
    static UserFoldInfo cache_foldInfo;
    static ArrayList<String> cache_contentIdList;

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        loginKey = is.a(1, true);
        operType = is.a(operType, 2, true);
        if (cache_foldInfo == null) {
            cache_foldInfo = new UserFoldInfo();
        }
        foldInfo = (UserFoldInfo) is.a(cache_foldInfo, 3, false);
        // Before its first use, the list template is given one String element.
        if (cache_contentIdList == null) {
            cache_contentIdList = new ArrayList<>();
            String te = "";
            cache_contentIdList.add(te);
        }
        contentIdList = (ArrayList<String>) is.a((Object) cache_contentIdList, 4, false);
    }
}
