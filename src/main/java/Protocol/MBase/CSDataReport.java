/*
 * Report sent to the server, made of a map from integer keys to ReportValue, a protocol version
 * and a list of ReportMAZU entries on JCE tags 0 to 2, all optional. writeTo skips null
 * collections and a proVer equal to its initializer 1. For example, proVer 1 leaves tag 1 out and
 * a fresh reader keeps 1, while proVer 2 is written at tag 1.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
服务端收集客户端数据
*/
public final class CSDataReport extends JceStruct
{
    public Map<Integer, ReportValue> data = null;
    public int proVer = 1;
    public ArrayList<ReportMAZU> mazu = null;

    public final JceStruct newInit()
    {
        return new CSDataReport();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        if(null != data)
        {
            jceouputstream.a(data, 0);
        }
        if(1 != proVer)
        {
            jceouputstream.a(proVer, 1);
        }
        if(null != mazu)
        {
            jceouputstream.a(mazu, 2);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        data = (Map<Integer, ReportValue>) jceinputstream.a((Object) cache_data, 0, false);
        proVer = jceinputstream.a(proVer, 1, false);
        mazu = (ArrayList<ReportMAZU>) jceinputstream.a((Object) cache_mazu, 2, false);
    }

    /**
     * Sample map with one Integer key and one ReportValue, so the reader knows the key and value
     * types for tag 0.
     */
    static Map<Integer, ReportValue> cache_data = new HashMap<Integer, ReportValue>();
    static {
        Integer integer = Integer.valueOf(0);
        ReportValue value = new ReportValue();
        cache_data.put(integer, value);
    }
    /**
     * One-element list that makes tag 2 decode as ReportMAZU items.
     */
    static ArrayList<ReportMAZU> cache_mazu = new ArrayList<ReportMAZU>();
    static {
        ReportMAZU mazu = new ReportMAZU();
        cache_mazu.add(mazu);
    }
}
