/*
 * Holds two ints as a JCE struct: ispopup at tag 0 is always written and required, and daylimit at
 * tag 1 is written only when non-zero and read as optional, falling back to its current value.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PopupWarnSms extends JceStruct {

    public int ispopup;
    public int daylimit;

    public PopupWarnSms() {
        this.ispopup = 0;
        this.daylimit = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.ispopup, 0);
        if (this.daylimit != 0) {
            out.a(this.daylimit, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.ispopup = in.a(this.ispopup, 0, true);
        this.daylimit = in.a(this.daylimit, 1, false);
    }
}
