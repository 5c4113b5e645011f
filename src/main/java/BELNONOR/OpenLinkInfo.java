/*
 * Holds a single url string as a JCE struct, written under tag 0 and required when read back.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenLinkInfo extends JceStruct {

    public String url;

    public OpenLinkInfo() {
        this.url = "";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.url, 0);
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.url = in.a(0, true);
    }
}
