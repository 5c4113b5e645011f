/*
 * Reports the outcome for one conch using eight numeric fields at indexes 0 to 7. The first five
 * are passed unconditionally and read with the flag true, while phase, reserved and extra are
 * skipped when zero and read with false.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ConchResult extends JceStruct {
    public long taskId = 0l;
    public long taskSeqno = 0l;
    public int conchSeqno = 0;
    public int cmdId = 0;
    public int result = 0;
    public int phase = 0;
    public int reserved = 0;
    public int extra = 0;

    public ConchResult() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(taskId, 0);
        os.a(taskSeqno, 1);
        os.a(conchSeqno, 2);
        os.a(cmdId, 3);
        os.a(result, 4);
        // With phase 0, reserved 0 and extra 9, writeTo makes calls at indexes 0 to 4 and then 7,
        // leaving out 5 and 6.
        if (phase != 0)
            os.a(phase, 5);
        if (reserved != 0)
            os.a(reserved, 6);
        if (extra != 0)
            os.a(extra, 7);
    }

    @Override
    public void readFrom(JceInputStream is) {
        taskId = is.a(taskId, 0, true);
        taskSeqno = is.a(taskSeqno, 1, true);
        conchSeqno = is.a(conchSeqno, 2, true);
        cmdId = is.a(cmdId, 3, true);
        result = is.a(result, 4, true);
        phase = is.a(phase, 5, false);
        reserved = is.a(reserved, 6, false);
        extra = is.a(extra, 7, false);
    }
}
