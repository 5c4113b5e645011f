/*
 * Returns a ret code and a server time; writeTo always emits ret but skips serverTime when it is
 * zero, and readFrom matches this by passing true for ret and false for serverTime.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ServerTimeSyncResp extends JceStruct {
    public int ret = 0;
    public long serverTime = 0l;

    public ServerTimeSyncResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (serverTime != 0l)
            os.a(serverTime, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        serverTime = is.a(serverTime, 1, false);
    }
}
