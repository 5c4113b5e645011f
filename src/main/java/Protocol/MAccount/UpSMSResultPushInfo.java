package Protocol.MAccount;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 推送结果结构
 */
public final class UpSMSResultPushInfo extends JceStruct_2 {

    /**
     * Single required field at tag 0. It is written every time, even when it is 0.
     */
    public int receive = 0;


    public UpSMSResultPushInfo() {
    }

    @Override
    public JceStruct_2 newInit() {
        return new UpSMSResultPushInfo();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(receive, 0);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        receive = jceinputstream.a(receive, 0, true);
    }
}
