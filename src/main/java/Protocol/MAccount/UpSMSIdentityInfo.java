/*
 * Request body pairing an imsi string with a random number at tags 0 and 1. Both are written on
 * every call and both are required when read.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 上报短信身份的时候的内容
 */
public final class UpSMSIdentityInfo extends JceStruct {

    public String imsi = "";
    public long rand = 0;


    public UpSMSIdentityInfo() {
    }

    @Override
    public JceStruct newInit() {
        return new UpSMSIdentityInfo();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(imsi, 0);
        jceoutputstream.a(rand, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        imsi = jceinputstream.a(0, true);
        rand = jceinputstream.a(rand, 1, true);
    }
}
