/*
 * Records one operation on a package for JceStruct serialization: a package md5 string, a version
 * code, an operation type and an operation time. All four are written unconditionally under
 * numbers 0 to 3 and read back in the same order with true.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftOperationInfo extends JceStruct
{
    public String packagemd5;
    public int versioncode;
    public int opertype;
    public int opertime;

    public SoftOperationInfo()
    {
        packagemd5 = "";
        versioncode = 0;
        opertype = 0;
        opertime = 0;
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(packagemd5, 0);
        out.a(versioncode, 1);
        out.a(opertype, 2);
        out.a(opertime, 3);
    }

    public final void readFrom(JceInputStream in)
    {
        packagemd5 = in.a(0, true);
        // Each int read passes the field's current value as its first argument, and the
        // constructor sets that value to 0 beforehand.
        versioncode = in.a(versioncode, 1, true);
        opertype = in.a(opertype, 2, true);
        opertime = in.a(opertime, 3, true);
    }
}
