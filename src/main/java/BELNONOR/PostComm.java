/*
 * Holds a product id, three strings, an extra string and a file size as a JCE struct. Tags 0 to 3
 * are written unconditionally and required on read, while ext at tag 4 is skipped when null and
 * filesize at tag 5 is skipped when zero. PostPackage carries one of these at tag 0.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PostComm extends JceStruct {

    public int product;
    public String account;
    public String guid;
    public String imei;
    public String ext;
    public int filesize;

    public PostComm() {
        this.product = 0;
        this.account = "";
        this.guid = "";
        this.imei = "";
        this.ext = "";
        this.filesize = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.product, 0);
        out.a(this.account, 1);
        out.a(this.guid, 2);
        out.a(this.imei, 3);
        if (this.ext != null) {
            out.a(this.ext, 4);
        }
        if (this.filesize != 0) {
            out.a(this.filesize, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.product = in.a(this.product, 0, true);
        this.account = in.a(1, true);
        this.guid = in.a(2, true);
        this.imei = in.a(3, true);
        this.ext = in.a(4, false);
        // A missing tag 5 leaves filesize at its current value, which is 0 on a new instance.
        this.filesize = in.a(this.filesize, 5, false);
    }
}
