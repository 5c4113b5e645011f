/*
 * Folder operation response with a result code and an optional folder record at tag 1, which
 * writeTo omits when it is null.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OperFolderResp extends JceStruct {
    public int ret = 0;
    public UserFoldInfo foldInfo = null;

    public OperFolderResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (foldInfo != null)
            os.a(foldInfo, 1);
    }

    static UserFoldInfo cache_foldInfo;

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        // The static template is created on the first read and then reused by every later readFrom
        // of any instance.
        if (cache_foldInfo == null) {
            cache_foldInfo = new UserFoldInfo();
        }
        foldInfo = (UserFoldInfo) is.a(cache_foldInfo, 1, false);
    }
}
