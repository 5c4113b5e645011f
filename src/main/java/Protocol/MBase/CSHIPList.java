package Protocol.MBase;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Request carrying the user IP as a required string at tag 0.
 */
public final class CSHIPList extends JceStruct_2
{
    public String userIp = "";

    public final JceStruct_2 newInit()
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
