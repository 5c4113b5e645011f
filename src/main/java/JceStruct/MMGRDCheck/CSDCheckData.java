/*
 * Carries a single long, taskNo. writeTo passes it unconditionally at index 0, and readFrom reads
 * it back at index 0 with the flag true.
 */
package JceStruct.MMGRDCheck;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSDCheckData extends JceStruct {
    public long taskNo = 0l;

    public CSDCheckData() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(taskNo, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        taskNo = is.a(taskNo, 0, true);
    }
}
