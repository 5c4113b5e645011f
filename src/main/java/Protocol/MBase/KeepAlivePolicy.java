/*
 * Three integer settings, start, keepAlive and connPan, on optional JCE tags 0 to 2. Each is
 * written only when nonzero and read with its current value as the fallback, so 0 is carried by
 * omission. SCSharkConf decodes lists of these at its tag 3.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class KeepAlivePolicy extends JceStruct
{
    public int start = 0;
    public int keepAlive = 0;
    public int connPan = 0;

    public final JceStruct newInit()
    {
        return new KeepAlivePolicy();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        if(0 != start)
        {
            jceouputstream.a(start, 0);
        }
        if(0 != keepAlive)
        {
            jceouputstream.a(keepAlive, 1);
        }
        if(0 != connPan)
        {
            jceouputstream.a(connPan, 2);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        start = jceinputstream.a(start, 0, false);
        keepAlive = jceinputstream.a(keepAlive, 1, false);
        connPan = jceinputstream.a(connPan, 2, false);

    }
}
