package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Expiry of a conch: validEndTime is in epoch seconds, and 0 means it never expires.
 */
public final class TimeCtrl extends JceStruct {
    public long validEndTime = 0l;

    public TimeCtrl() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (validEndTime != 0l)
            os.a(validEndTime, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        validEndTime = is.a(validEndTime, 0, false);
    }
}
