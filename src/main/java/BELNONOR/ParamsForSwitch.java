/*
 * Holds a switch id, a number limit and an extra string as a JCE struct. switchid at tag 0 is
 * required, numberlimit is written only when non-zero, and extparam1 only when non-null; both of
 * the latter are read as optional.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ParamsForSwitch extends JceStruct {

    public int switchid;
    public int numberlimit;
    public String extparam1;

    public ParamsForSwitch() {
        this.switchid = 0;
        this.numberlimit = 0;
        this.extparam1 = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.switchid, 0);
        if (this.numberlimit != 0) {
            out.a(this.numberlimit, 1);
        }
        if (this.extparam1 != null) {
            out.a(this.extparam1, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.switchid = in.a(this.switchid, 0, true);
        // An absent tag 1 leaves numberlimit at its current value, which is 0 on a new instance.
        this.numberlimit = in.a(this.numberlimit, 1, false);
        this.extparam1 = in.a(2, false);
    }
}
