/*
 * Carries a ui id, an action code and two strings as a JCE struct. Only uiid at tag 0 is always
 * written and required; action is skipped when 0, the strings are skipped when null, and tags 1 to
 * 3 are read as optional.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenUIActionInfo extends JceStruct {

    public int uiid;
    public int action;
    public String title;
    public String msg;

    public OpenUIActionInfo() {
        this.uiid = 0;
        this.action = 0;
        this.title = "";
        this.msg = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.uiid, 0);
        // A zero action is omitted; readFrom then keeps the field's current value, which is 0 on a
        // new instance.
        if (this.action != 0) {
            out.a(this.action, 1);
        }
        if (this.title != null) {
            out.a(this.title, 2);
        }
        if (this.msg != null) {
            out.a(this.msg, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uiid = in.a(this.uiid, 0, true);
        this.action = in.a(this.action, 1, false);
        this.title = in.a(2, false);
        this.msg = in.a(3, false);
    }
}
