/*
 * Holds fileId, timestamp and url at indexes 0 to 2. writeTo passes fileId every time, skips
 * timestamp when zero and url when null, and only fileId is read with the flag true.
 */
package JceStruct.MConfigUpdate;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ServerConfInfo extends JceStruct {
    public int fileId = 0;
    public int timestamp = 0;
    public String url = "";

    public ServerConfInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(fileId, 0);
        if (timestamp != 0)
            os.a(timestamp, 1);
        if (url != null)
            os.a(url, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        fileId = is.a(fileId, 0, true);
        timestamp = is.a(timestamp, 1, false);
        url = is.a(2, false);
    }

    /**
     * Returns the fileId field as it currently stands, with no further processing.
     */
    public int getFileId() {
        return fileId;
    }
}
