/*
 * Holds three strings as a JCE struct: file at tag 0 is always written and required, while desc
 * and uid at tags 1 and 2 are written only when non-null and read as optional.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ProcInfo extends JceStruct {

    public String file;
    public String desc;
    public String uid;

    public ProcInfo() {
        this.file = "";
        this.desc = "";
        this.uid = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.file, 0);
        if (this.desc != null) {
            out.a(this.desc, 1);
        }
        if (this.uid != null) {
            out.a(this.uid, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.file = in.a(0, true);
        this.desc = in.a(1, false);
        this.uid = in.a(2, false);
    }
}
