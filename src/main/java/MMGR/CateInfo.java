/*
 * Holds a single string, chName. writeTo passes it unconditionally at index 0, and readFrom reads
 * it back at index 0 with the flag true.
 */
package MMGR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CateInfo extends JceStruct {
    public String chName = "";

    public CateInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(chName, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        chName = is.a(0, true);
    }
}
