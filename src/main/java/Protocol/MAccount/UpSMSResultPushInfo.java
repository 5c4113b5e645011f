/*
 * Pushed result carrying a single integer, receive, at JCE tag 0. It is written even when 0, and
 * readFrom rejects input that lacks it.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 推送结果结构
 */
public final class UpSMSResultPushInfo extends JceStruct {

    public int receive = 0;


    public UpSMSResultPushInfo() {
    }

    @Override
    public JceStruct newInit() {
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
