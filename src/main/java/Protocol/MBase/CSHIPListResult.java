/*
 * Message carrying a single integer hash at JCE tag 0. writeTo emits it even when 0, and readFrom
 * treats it as required.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSHIPListResult extends JceStruct
{
    public int hash = 0;

    public final JceStruct newInit()
    {
        return new CSHIPListResult();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        jceouputstream.a(hash, 0);
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        hash = jceinputstream.a(hash, 0, true);
    }
}
