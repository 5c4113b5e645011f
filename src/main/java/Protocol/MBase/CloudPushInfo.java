/*
 * Pair of long counters, taskNo and seqNo, at optional JCE tags 0 and 1. Each is written only when
 * nonzero, so an all-zero instance serializes to no fields. A fresh reader then keeps both at 0.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CloudPushInfo extends JceStruct
{
    public long taskNo = 0;
    public long seqNo = 0;

    public final JceStruct newInit()
    {
        return new CloudPushInfo();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        if(0 != taskNo)
        {
            jceouputstream.a(taskNo, 0);
        }
        if(0 != seqNo)
        {
            jceouputstream.a(seqNo, 1);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        taskNo = jceinputstream.a(taskNo, 0, false);
        seqNo = jceinputstream.a(seqNo, 1, false);
    }
}
