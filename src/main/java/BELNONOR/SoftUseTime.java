/*
 * Holds four int usage values (begin time, end time, use count and use span) for JceStruct
 * serialization under numbers 0 to 3.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftUseTime extends JceStruct
{
    public int begintime;
    public int endtime;
    public int usetimes;
    public int usespan;

    public SoftUseTime()
    {
        begintime = 0;
        endtime = 0;
        usetimes = 0;
        usespan = 0;
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(begintime, 0);
        out.a(endtime, 1);
        out.a(usetimes, 2);
        out.a(usespan, 3);
    }

    public final void readFrom(JceInputStream in)
    {
        // All four reads pass true and use the same numbers as writeTo, so the two methods must
        // change together.
        begintime = in.a(begintime, 0, true);
        endtime = in.a(endtime, 1, true);
        usetimes = in.a(usetimes, 2, true);
        usespan = in.a(usespan, 3, true);
    }
}
