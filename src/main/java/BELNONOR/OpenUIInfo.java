/*
 * Holds a single int uiid as a JCE struct, always written under tag 0 and required on read.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenUIInfo extends JceStruct {

    public int uiid;

    public OpenUIInfo() {
        this.uiid = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.uiid, 0);
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.uiid = in.a(this.uiid, 0, true);
    }
}
