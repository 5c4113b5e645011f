/*
 * Response holding only the integer ret under tag 0, which writeTo always writes and readFrom
 * reads back with true.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OperUserInfoResp extends JceStruct {
    public int ret = 0;

    public OperUserInfoResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
    }
}
