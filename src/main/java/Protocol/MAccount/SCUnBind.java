/*
 * Reply holding only a result code at JCE tag 0, written on every call; readFrom treats the tag as
 * required, so input without it is not accepted.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SCUnBind extends JceStruct {

    public int retCode = 0;


    public SCUnBind() {
    }

    @Override
    public JceStruct newInit() {
        return new SCUnBind();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(retCode, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        retCode = jceinputstream.a(retCode, 0, true);
    }
}
