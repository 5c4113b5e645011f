/*
 * Holds type, askType, title and msg at indexes 0 to 3. writeTo passes type every time, skips
 * askType when zero, and skips title and msg when null; only type is read with the flag true.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TipsInfo extends JceStruct {
    public int type = 0;
    public int askType = 0;
    public String title = "";
    public String msg = "";

    public TipsInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(type, 0);
        if (askType != 0)
            os.a(askType, 1);
        if (title != null)
            os.a(title, 2);
        if (msg != null)
            os.a(msg, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        type = is.a(type, 0, true);
        askType = is.a(askType, 1, false);
        title = is.a(2, false);
        msg = is.a(3, false);
    }
}
