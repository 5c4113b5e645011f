/*
 * Holds reserved at index 0 and cmdId at index 1. writeTo skips reserved when it is zero but
 * passes cmdId every time, and readFrom passes false for index 0 and true for index 1.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSPullConchs extends JceStruct {
    public int reserved = 0;
    public int cmdId = 0;

    public CSPullConchs() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (reserved != 0)
            os.a(reserved, 0);
        os.a(cmdId, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        reserved = is.a(reserved, 0, false);
        cmdId = is.a(cmdId, 1, true);
    }
}
