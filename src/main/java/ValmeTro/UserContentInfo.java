/*
 * Describes one content item: its id, add and update times, status, tag, favorite flag and read
 * flag; only contentId is written always and read with true, while every other field is skipped at
 * its default and read with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserContentInfo extends JceStruct {
    public String contentId = "";
    public long addTime = 0l;
    public long lastUpdateTime = 0l;
    public long status = 0l;
    public String contentTag = "";
    public int favorite = 0;
    public short isRead = 0;

    public UserContentInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // contentId has no guard, so it is the one field every encoded UserContentInfo contains.
        os.a(contentId, 0);
        if (addTime != 0l)
            os.a(addTime, 1);
        if (lastUpdateTime != 0l)
            os.a(lastUpdateTime, 2);
        if (status != 0l)
            os.a(status, 3);
        // The numeric fields are skipped when zero, but contentTag only when null, so its default
        // empty string is still written.
        if (contentTag != null)
            os.a(contentTag, 4);
        if (favorite != 0)
            os.a(favorite, 5);
        if (isRead != 0)
            os.a(isRead, 6);
    }

    @Override
    public void readFrom(JceInputStream is) {
        contentId = is.a(0, true);
        addTime = is.a(addTime, 1, false);
        lastUpdateTime = is.a(lastUpdateTime, 2, false);
        status = is.a(status, 3, false);
        contentTag = is.a(4, false);
        favorite = is.a(favorite, 5, false);
        isRead = is.a(isRead, 6, false);
    }
}
