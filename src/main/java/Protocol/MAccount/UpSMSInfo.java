/*
 * Request body pairing a guid string with a random number at JCE tags 0 and 1. writeTo emits both
 * unconditionally, and readFrom requires both.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 上报短信的内容, 包括guid和随机数
 */
public final class UpSMSInfo extends JceStruct {

    public String guid = "";
    public long rand = 0;


    public UpSMSInfo() {
    }

    @Override
    public JceStruct newInit() {
        return new UpSMSInfo();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(guid, 0);
        jceoutputstream.a(rand, 1);
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        guid = jceinputstream.a(0, true);
        rand = jceinputstream.a(rand, 1, true);
    }
}
