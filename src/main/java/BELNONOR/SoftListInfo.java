/*
 * Carries a risk description and a risk level through JceStruct serialization, writing each under
 * a fixed number that readFrom reads back under the same number.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SoftListInfo extends JceStruct
{
    public String riskDesc;
    public int riskLevel;

    public SoftListInfo()
    {
        riskDesc = "";
        riskLevel = 0;
    }

    public final void writeTo(JceOutputStream out)
    {
        // A null description and a zero level are not written, and readFrom passes false for both
        // of those numbers.
        if(riskDesc != null)
            out.a(riskDesc, 0);
        if(riskLevel != 0)
            out.a(riskLevel, 1);
    }

    public final void readFrom(JceInputStream in)
    {
        riskDesc = in.a(0, false);
        riskLevel = in.a(riskLevel, 1, false);
    }
}
