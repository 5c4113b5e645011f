/*
 * WeChat identity record with openId at required tag 0 and unionId, accessToken and refreshToken
 * at optional tags 1 to 3. writeTo always emits openId but skips each optional string that is
 * null. Any non-null string, including the initial one, is still written, since only null is
 * tested.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 微信身份信息
 */
public final class WXIdentityInfo extends JceStruct {

    public String openId = "";
    public String unionId = "";
    public String accessToken = "";
    public String refreshToken = "";


    public WXIdentityInfo() {
    }

    @Override
    public JceStruct newInit() {
        return new WXIdentityInfo();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(openId, 0);
        if(unionId != null) {
            jceoutputstream.a(unionId, 1);
        }
        if(accessToken != null) {
            jceoutputstream.a(accessToken, 2);
        }
        if(refreshToken != null) {
            jceoutputstream.a(refreshToken, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        openId = jceinputstream.a(0, true);
        unionId = jceinputstream.a(1, false);
        accessToken = jceinputstream.a(2, false);
        refreshToken = jceinputstream.a(3, false);
    }
}
