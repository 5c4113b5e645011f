/*
 * One uploaded mobile entry: a short position at tag 0 and the mobile string at tag 1. Both are
 * always written and both are required on read, so every item carries both.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UploadMobileItem extends JceStruct {

    public short pos = 0;
    public String mobile = "";


    public UploadMobileItem() {
    }

    @Override
    public JceStruct newInit() {
        return new UploadMobileItem();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(pos, 0);
        jceoutputstream.a(mobile, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        pos = jceinputstream.a(pos, 0, true);
        mobile = jceinputstream.a(1, true);
    }
}
