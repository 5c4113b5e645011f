/*
 * Describes a product by productID and four other fields at indexes 0 to 4. writeTo passes
 * productID every time, skips lc, version and channelid when null, and skips buildno when zero.
 */
package JceStruct.Feature;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OtherInfo extends JceStruct {
    public int productID = 0;
    public String lc = "";
    public int buildno = 0;
    public String version = "";
    public String channelid = "";

    public OtherInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(productID, 0);
        if (lc != null)
            os.a(lc, 1);
        if (buildno != 0)
            os.a(buildno, 2);
        if (version != null)
            os.a(version, 3);
        if (channelid != null)
            os.a(channelid, 4);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Only productID is read with the flag true, and the other four fields use false. The
        // string reads pass just an index and the flag, not the current field value.
        productID = is.a(productID, 0, true);
        lc = is.a(1, false);
        buildno = is.a(buildno, 2, false);
        version = is.a(3, false);
        channelid = is.a(4, false);
    }
}
