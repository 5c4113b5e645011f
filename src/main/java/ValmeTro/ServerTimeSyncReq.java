/*
 * Carries the caller's local time as one long; writeTo leaves it out when it is zero, and readFrom
 * passes false for it, as every field here that writeTo may skip does.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ServerTimeSyncReq extends JceStruct {
    public long localTime = 0l;

    public ServerTimeSyncReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (localTime != 0l)
            os.a(localTime, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        localTime = is.a(localTime, 0, false);
    }
}
