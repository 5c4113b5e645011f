/*
 * Server reply with a hash, a list of address strings, a validity period, a close flag, an apn
 * number and a string map on JCE tags 0 to 5. Tags 0 to 2 are written unconditionally and required
 * on read. apn is always written but read as optional, doclose is written only when true, and
 * extra only when non-null.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SCHIPList extends JceStruct
{
    public int hash = 0;
    public ArrayList<String> ipports = null;
    public int validperiod = 0;
    public boolean doclose = false;
    public int apn = 0;
    public Map<String, String> extra = null;

    public final JceStruct newInit()
    {
        return new SCHIPList();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        jceouputstream.a(hash, 0);
        jceouputstream.a(ipports, 1);
        jceouputstream.a(validperiod, 2);
        // false is also the fallback on read, so omitting the flag still gives false on a fresh
        // object.
        if(doclose)
        {
            jceouputstream.a(doclose, 3);
        }
        jceouputstream.a(apn, 4);
        if(null != extra)
        {
            jceouputstream.a(extra, 5);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        hash = jceinputstream.a(hash, 0, true);
        ipports = (ArrayList<String>) jceinputstream.a((Object) cache_ipports, 1, true);
        validperiod = jceinputstream.a(validperiod, 2, true);
        doclose = jceinputstream.a(doclose, 3, false);
        apn = jceinputstream.a(apn, 4, false);
        extra = (Map<String, String>) jceinputstream.a((Object) cache_extra, 5, false);
    }

    /**
     * One-string sample list, so tag 1 decodes as a list of String.
     */
    static ArrayList<String> cache_ipports = new ArrayList<String>();
    static {
        cache_ipports.add("");
    }
    /**
     * Sample entry whose key and value are both Strings, giving the reader the map types for tag
     * 5.
     */
    static Map<String, String> cache_extra = new HashMap<String, String>();
    static {
        String s1 = "";
        String s2 = "";
        cache_extra.put(s1, s2);
    }

}
