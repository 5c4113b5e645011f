/*
 * Carries a software update request for JceStruct serialization: a notify id, an optional
 * TipsReqInfo, a checksum and a version code. Only notifyID is written unconditionally and read
 * with true.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftUpdateReqInfo extends JceStruct
{
    static TipsReqInfo cache_reqinfo;
    public int notifyID;
    public TipsReqInfo reqinfo;
    public String checksum;
    public int versioncode;

    public SoftUpdateReqInfo()
    {
        notifyID = 0;
        reqinfo = null;
        checksum = "";
        versioncode = 0;
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(notifyID, 0);
        // reqinfo starts null, so a default instance writes nothing under number 1.
        if(reqinfo != null)
            out.a(reqinfo, 1);
        if(checksum != null)
            out.a(checksum, 2);
        if(versioncode != 0)
            out.a(versioncode, 3);
    }

    public final void readFrom(JceInputStream in)
    {
        notifyID = in.a(notifyID, 0, true);
        // The shared TipsReqInfo is created on the first read only and passed to every later read
        // under number 1.
        if(cache_reqinfo == null)
            cache_reqinfo = new TipsReqInfo();
        reqinfo = (TipsReqInfo)in.a(cache_reqinfo, 1, false);
        checksum = in.a(2, false);
        versioncode = in.a(versioncode, 3, false);
    }
}
