/*
 * Value type of the CSDataReport map, holding an int, a long and a string at optional tags 0 to 2.
 * Zero numbers and a null string are left out on write. For example, data1 = 5 and data2 = 0 with
 * the initial data3 writes tags 0 and 2 only.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ReportValue extends JceStruct
{
    public int data1 = 0;
    public long data2 = 0L;
    public String data3 = "";

    public final JceStruct newInit()
    {
        return new ReportValue();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        if(0 != data1)
        {
            jceouputstream.a(data1, 0);
        }
        if(0 != data2)
        {
            jceouputstream.a(data2, 1);
        }
        if(null != data3)
        {
            jceouputstream.a(data3, 2);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        data1 = jceinputstream.a(data1, 0, false);
        data2 = jceinputstream.a(data2, 1, false);
        data3 = jceinputstream.a(2, false);
    }
}
