/*
 * User info operation request. accountId, loginKey and type under tags 0 to 2 are always written;
 * wxOpenId, wxUniId, nickName, headpic, qqId and registerTime under tags 3 to 8 are optional.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OperUserInfoReq extends JceStruct {
    public long accountId = 0l;
    public String loginKey = "";
    public int type = 0;
    public String wxOpenId = "";
    public String wxUniId = "";
    public String nickName = "";
    public String headpic = "";
    public String qqId = "";
    public long registerTime = 0l;

    public OperUserInfoReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(accountId, 0);
        os.a(loginKey, 1);
        os.a(type, 2);
        // Each string is skipped only when it is null, so an empty string is still written.
        // registerTime is skipped when it is 0.
        if (wxOpenId != null)
            os.a(wxOpenId, 3);
        if (wxUniId != null)
            os.a(wxUniId, 4);
        if (nickName != null)
            os.a(nickName, 5);
        if (headpic != null)
            os.a(headpic, 6);
        if (qqId != null)
            os.a(qqId, 7);
        if (registerTime != 0l)
            os.a(registerTime, 8);
    }

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        loginKey = is.a(1, true);
        type = is.a(type, 2, true);
        // Tags 3 to 8 are read with false as the flag, which matches the fields writeTo may skip.
        wxOpenId = is.a(3, false);
        wxUniId = is.a(4, false);
        nickName = is.a(5, false);
        headpic = is.a(6, false);
        qqId = is.a(7, false);
        registerTime = is.a(registerTime, 8, false);
    }
}
