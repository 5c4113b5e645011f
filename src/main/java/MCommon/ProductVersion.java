/*
 * Holds three ints, pversion, cversion and hotfix. writeTo passes all three unconditionally at
 * indexes 0, 1 and 2, and readFrom reads each back at the same index with the flag true.
 */
package MCommon;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ProductVersion extends JceStruct {
    public int pversion = 0;
    public int cversion = 0;
    public int hotfix = 0;

    public ProductVersion() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(pversion, 0);
        os.a(cversion, 1);
        os.a(hotfix, 2);
    }

    @Override
    public void readFrom(JceInputStream is) {
        pversion = is.a(pversion, 0, true);
        cversion = is.a(cversion, 1, true);
        hotfix = is.a(hotfix, 2, true);
    }
}
