/*
 * Request holding only the user IP string, written unconditionally at JCE tag 0 and required when
 * read back.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSHIPList extends JceStruct
{
    public String userIp = "";

    public final JceStruct newInit()
    {
        return new CSHIPList();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        jceouputstream.a(userIp, 0);
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        userIp = jceinputstream.a(0, true);
    }
}
