/*
 * Describes one conch by cmdId, conchSeqno, a params byte array, a TipsInfo and a TimeCtrl at
 * indexes 0 to 4. readFrom passes the flag true for indexes 0, 1 and 4 and false for 2 and 3.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Conch extends JceStruct {
    public int cmdId = 0;
    public int conchSeqno = 0;
    public byte[] params = null;
    public TipsInfo tips = null;
    /**
     * Starts as a default TimeCtrl rather than null, because writeTo passes it at index 4 with no
     * null check.
     */
    public TimeCtrl time = new TimeCtrl();

    public Conch() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(cmdId, 0);
        os.a(conchSeqno, 1);
        // params and tips are skipped when null. For example, a conch with params set and tips
        // null produces calls at indexes 0, 1, 2 and 4.
        if (params != null)
            os.a(params, 2);
        if (tips != null)
            os.a(tips, 3);
        os.a(time, 4);
    }

    /**
     * Static samples shared by all instances and built lazily on the first readFrom call: a
     * one-byte array holding 0, a default TipsInfo and a default TimeCtrl.
     */
    static byte[] cache_params;
    static TipsInfo cache_tips;
    static TimeCtrl cache_time;

    @Override
    public void readFrom(JceInputStream is) {
        cmdId = is.a(cmdId, 0, true);
        conchSeqno = is.a(conchSeqno, 1, true);
        if (cache_params == null) {
            cache_params = new byte[1];
            cache_params[0] = 0;
        }
        params = is.a(cache_params, 2, false);
        if (cache_tips == null) {
            cache_tips = new TipsInfo();
        }
        tips = (TipsInfo) is.a(cache_tips, 3, false);
        if (cache_time == null) {
            cache_time = new TimeCtrl();
        }
        time = (TimeCtrl) is.a(cache_time, 4, true);
    }
}
