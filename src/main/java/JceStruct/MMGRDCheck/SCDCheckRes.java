/*
 * Carries a long taskNo and an int res. writeTo passes both unconditionally at indexes 0 and 1,
 * and readFrom reads each back at the same index with the flag true.
 */
package JceStruct.MMGRDCheck;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SCDCheckRes extends JceStruct {
    public long taskNo = 0l;
    public int res = 0;

    public SCDCheckRes() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(taskNo, 0);
        os.a(res, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        taskNo = is.a(taskNo, 0, true);
        res = is.a(res, 1, true);
    }
}
