/*
 * Describes one entry by fileId, md5Bin bytes, timestamp and version at indexes 0 to 3. writeTo
 * passes fileId every time, and readFrom requests only fileId with the flag true.
 */
package JceStruct.MConfigUpdate;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ClientConfInfo extends JceStruct {
    public int fileId = 0;
    public byte[] md5Bin = null;
    public int timestamp = 0;
    public int version = 0;

    public ClientConfInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(fileId, 0);
        // md5Bin is skipped when null, and timestamp and version when zero. For example, fileId 3,
        // null md5Bin, timestamp 0 and version 2 produce calls at indexes 0 and 3.
        if (md5Bin != null)
            os.a(md5Bin, 1);
        if (timestamp != 0)
            os.a(timestamp, 2);
        if (version != 0)
            os.a(version, 3);
    }

    /**
     * A static one-byte sample array holding 0. It is built on the first readFrom call and passed
     * into the byte read.
     */
    static byte[] cache_md5Bin;

    @Override
    public void readFrom(JceInputStream is) {
        fileId = is.a(fileId, 0, true);
        if (cache_md5Bin == null) {
            cache_md5Bin = new byte[1];
            cache_md5Bin[0] = 0;
        }
        md5Bin = is.a(cache_md5Bin, 1, false);
        timestamp = is.a(timestamp, 2, false);
        version = is.a(version, 3, false);
    }
}
