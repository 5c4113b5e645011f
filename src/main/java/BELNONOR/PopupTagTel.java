/*
 * Holds an int flag, a string and an int day limit as a JCE struct. ispopup at tag 0 is always
 * written and required; cls is written when non-null and daylimit when non-zero, and both are read
 * as optional.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PopupTagTel extends JceStruct {

    public int ispopup;
    public String cls;
    public int daylimit;

    public PopupTagTel() {
        this.ispopup = 0;
        this.cls = "";
        this.daylimit = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.ispopup, 0);
        if (this.cls != null) {
            out.a(this.cls, 1);
        }
        if (this.daylimit != 0) {
            out.a(this.daylimit, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.ispopup = in.a(this.ispopup, 0, true);
        this.cls = in.a(1, false);
        // A skipped tag 2 leaves daylimit at its current value, which is 0 on a new instance.
        this.daylimit = in.a(this.daylimit, 2, false);
    }
}
