/*
 * Describes usage of one package for JceStruct serialization: an md5 string, a version code, a
 * list of SoftUseTime records and a build-in type. Its shared list sample is filled when the class
 * is first initialized rather than on the first read.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SoftUseInfo extends JceStruct
{
    static ArrayList<SoftUseTime> cache_vecusetimes;
    public String packagemd5;
    public int versioncode;
    public ArrayList<SoftUseTime> vecusetimes;
    public int buildintype;

    /**
     * Because this runs when the class is initialized, readFrom can pass cache_vecusetimes without
     * a null check.
     */
    static
    {
        cache_vecusetimes = new ArrayList();
        SoftUseTime softusetime = new SoftUseTime();
        cache_vecusetimes.add(softusetime);
    }

    public SoftUseInfo()
    {
        packagemd5 = "";
        versioncode = 0;
        vecusetimes = null;
        buildintype = 0;
    }

    /**
     * Returns a new instance with constructor defaults, unrelated to this instance's fields.
     */
    public final JceStruct newInit()
    {
        return new SoftUseInfo();
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(packagemd5, 0);
        out.a(versioncode, 1);
        out.a(vecusetimes, 2);
        // buildintype is written only when nonzero, and readFrom passes false for it. The other
        // three fields always go out, vecusetimes even while null.
        if(buildintype != 0)
            out.a(buildintype, 3);
    }

    public final void readFrom(JceInputStream in)
    {
        packagemd5 = in.a(0, true);
        versioncode = in.a(versioncode, 1, true);
        vecusetimes = (ArrayList)in.a((Object)cache_vecusetimes, 2, true);
        buildintype = in.a(buildintype, 3, false);
    }
}
