/*
 * Bundles a SUIKey, a list of SUI entries, an mtime string, a local IP string and an SUIAppendInfo
 * for JceStruct serialization under numbers 0 to 4. readFrom builds three shared static samples on
 * first use and passes them to in.a.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SoftUsageBin extends JceStruct
{
    static SUIKey cache_suikey;
    static ArrayList<SUI> cache_vecsui;
    static SUIAppendInfo cache_sai;
    public SUIKey suikey;
    public ArrayList<SUI> vecsui;
    public String mtime;
    public String localIp;
    public SUIAppendInfo sai;

    public SoftUsageBin()
    {
        suikey = null;
        vecsui = null;
        mtime = "";
        localIp = "";
        sai = null;
    }

    public final void writeTo(JceOutputStream out)
    {
        // suikey and vecsui are written even while null, as they are after the constructor.
        // readFrom passes true for these two and false for the other three.
        out.a(suikey, 0);
        out.a(vecsui, 1);
        // The strings are skipped only when null, so the default empty strings are still written.
        if(mtime != null)
            out.a(mtime, 2);
        if(localIp != null)
            out.a(localIp, 3);
        if(sai != null)
            out.a(sai, 4);
    }

    public final void readFrom(JceInputStream in)
    {
        if(cache_suikey == null)
            cache_suikey = new SUIKey();
        suikey = (SUIKey)in.a(cache_suikey, 0, true);
        // The first read builds a one-element list holding a default SUI, and that list is reused
        // for every later read of number 1.
        if(cache_vecsui == null)
        {
            cache_vecsui = new ArrayList();
            SUI sui = new SUI();
            cache_vecsui.add(sui);
        }
        vecsui = (ArrayList)in.a((Object)cache_vecsui, 1, true);
        mtime = in.a(2, false);
        localIp = in.a(3, false);
        // sai is skipped by writeTo while null, and the shared sample is created here even when
        // the stream holds nothing under number 4.
        if(cache_sai == null)
            cache_sai = new SUIAppendInfo();
        sai = (SUIAppendInfo)in.a(cache_sai, 4, false);
    }
}
