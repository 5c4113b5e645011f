/*
 * Entry of three integers, nettype, value and protocol, on optional tags 0 to 2, used as the
 * element type of the CSDataReport tag 2 list. Zero is the skipped value for the first two, but
 * protocol skips 2. So protocol 2 is omitted and restored from the initializer on a fresh reader,
 * while protocol 0 is written at tag 2.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportMAZU extends JceStruct
{
    public int nettype = 0;
    public int value = 0;
    public int protocol = 2;

    public final JceStruct newInit()
    {
        return new ReportMAZU();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        if(0 != nettype)
        {
            jceouputstream.a(nettype, 0);
        }
        if(0 != value)
        {
            jceouputstream.a(value, 1);
        }
        if(2 != protocol)
        {
            jceouputstream.a(protocol, 2);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        nettype = jceinputstream.a(nettype, 0, false);
        value = jceinputstream.a(value, 1, false);
        protocol = jceinputstream.a(protocol, 2, false);
    }
}
