/*
 * Response struct with a result code, a bind flag and two strings under tags 0 to 3. Only ret is
 * always written; writeTo skips isBind when it is 0 and skips either string when it is null.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetWXBindResp extends JceStruct {
    public int ret = 0;
    public int isBind = 0;
    public String needBindWx = "";
    public String bindToken = "";

    public GetWXBindResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (isBind != 0)
            os.a(isBind, 1);
        if (needBindWx != null)
            os.a(needBindWx, 2);
        if (bindToken != null)
            os.a(bindToken, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        // Tags 1 to 3 are read with false as the flag, and these are exactly the fields writeTo
        // may skip.
        isBind = is.a(isBind, 1, false);
        needBindWx = is.a(2, false);
        bindToken = is.a(3, false);
    }
}
