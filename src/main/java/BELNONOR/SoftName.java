/*
 * Pairs a uid with a software name for JceStruct serialization. writeTo writes them under numbers
 * 0 and 1, and readFrom reads the same numbers, passing true for each.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftName extends JceStruct
{
    public String uid;
    public String softname;

    public SoftName()
    {
        uid = "";
        softname = "";
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(uid, 0);
        out.a(softname, 1);
    }

    public final void readFrom(JceInputStream in)
    {
        uid = in.a(0, true);
        softname = in.a(1, true);
    }
}
