/*
 * Request carrying a required hash at tag 0 and an optional CloudPushInfo at tag 1, which writeTo
 * omits when null.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSSharkConf extends JceStruct
{
    public int hash = 0;
    public CloudPushInfo info = null;

    public final JceStruct newInit()
    {
        return new CSSharkConf();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        jceouputstream.a(hash, 0);
        if(null != info)
        {
            jceouputstream.a(info, 1);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        hash = jceinputstream.a(hash, 0, true);
        info = (CloudPushInfo) jceinputstream.a(cache_info, 1, false);
    }

    /**
     * Template instance telling the reader to decode tag 1 as a CloudPushInfo.
     */
    static CloudPushInfo cache_info = new CloudPushInfo();
}
