/*
 * Pairs an int ret with a content string, and writeTo and readFrom handle both in the same order
 * with matching numbers 0 and 1, so changing either side means changing the other.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PullValmeTroContentResp extends JceStruct {
    public int ret = 0;
    public String content = "";

    public PullValmeTroContentResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        os.a(content, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        content = is.a(1, true);
    }
}
