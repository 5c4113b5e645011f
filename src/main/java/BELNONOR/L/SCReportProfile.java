/*
 * Carries one int, retCode. writeTo passes it unconditionally at index 0, and readFrom reads it
 * back from index 0 with the flag true.
 */
package BELNONOR.L;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SCReportProfile extends JceStruct {
    public int retCode = 0;

    public SCReportProfile() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(retCode, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        retCode = is.a(retCode, 0, true);
    }
}
