/*
 * Pairs a PostComm with a raw byte array as a JCE struct; both are written unconditionally under
 * tags 0 and 1 and both are required on read.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PostPackage extends JceStruct {

    /**
     * Shared prototypes: the PostComm tells the reader how to decode tag 0, and the one-byte array
     * marks tag 1 as bytes.
     */
    static PostComm cache_comm;
    static byte[] cache_data;
    public PostComm comm;
    public byte[] data;

    public PostPackage() {
        this.comm = null;
        this.data = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.comm, 0);
        out.a(this.data, 1);
    }

    static {
        PostPackage.cache_comm = new PostComm();
        PostPackage.cache_data = new byte[1];
        PostPackage.cache_data[0] = 0;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.comm = (PostComm)in.a(PostPackage.cache_comm, 0, true);
        this.data = in.a(PostPackage.cache_data, 1, true);
    }
}
