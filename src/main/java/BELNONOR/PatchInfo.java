/*
 * Holds a url, a checksum string and an int size as a JCE struct in which all three tags are
 * optional. writeTo skips null strings and a zero size, and readFrom requires none of tags 0 to 2.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PatchInfo extends JceStruct {

    public String url;
    public String checksum;
    public int size;

    public PatchInfo() {
        this.url = "";
        this.checksum = "";
        this.size = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.url != null) {
            out.a(this.url, 0);
        }
        if (this.checksum != null) {
            out.a(this.checksum, 1);
        }
        if (this.size != 0) {
            out.a(this.size, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.url = in.a(0, false);
        this.checksum = in.a(1, false);
        // Passing the current size as the fallback keeps 0 when tag 2 was skipped on write.
        this.size = in.a(this.size, 2, false);
    }
}
