/*
 * Holds two ints as a JCE struct: phonetype at tag 0 is always written and required, while
 * subplatform at tag 1 is written only when non-zero and read as optional.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhoneType extends JceStruct {

    public int phonetype;
    public int subplatform;

    public PhoneType() {
        this.phonetype = 0;
        this.subplatform = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.phonetype, 0);
        if (this.subplatform != 0) {
            out.a(this.subplatform, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.phonetype = in.a(this.phonetype, 0, true);
        // If tag 1 is absent, subplatform keeps its current value, which is 0 on a new instance.
        this.subplatform = in.a(this.subplatform, 1, false);
    }
}
