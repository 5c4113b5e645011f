/*
 * Wraps a single int count, tnum, that is always written and read under number 0, with readFrom
 * passing true.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class StatInfo extends JceStruct
{
    public int tnum;

    public StatInfo()
    {
        tnum = 0;
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(tnum, 0);
    }

    public final void readFrom(JceInputStream in)
    {
        tnum = in.a(tnum, 0, true);
    }
}
