/*
 * Holds a user profile: account id, add and update times, and six string fields for identities,
 * phone, nickname and picture; the three longs are always written and read with true, while the
 * strings are null-checked and read with false.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfo extends JceStruct {
    public long accountId = 0l;
    public long addTime = 0l;
    public long updaeTime = 0l;
    public String wxOpenId = "";
    public String wxUniId = "";
    public String qqId = "";
    public String phone = "";
    public String nickName = "";
    public String headpic = "";

    public UserInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Unlike the optional fields in other structs, these three longs are written even when
        // zero.
        os.a(accountId, 0);
        os.a(addTime, 1);
        os.a(updaeTime, 2);
        // Each string is skipped only when null, so the default empty strings are still written
        // under numbers 3 to 8.
        if (wxOpenId != null)
            os.a(wxOpenId, 3);
        if (wxUniId != null)
            os.a(wxUniId, 4);
        if (qqId != null)
            os.a(qqId, 5);
        if (phone != null)
            os.a(phone, 6);
        if (nickName != null)
            os.a(nickName, 7);
        if (headpic != null)
            os.a(headpic, 8);
    }

    @Override
    public void readFrom(JceInputStream is) {
        accountId = is.a(accountId, 0, true);
        addTime = is.a(addTime, 1, true);
        updaeTime = is.a(updaeTime, 2, true);
        wxOpenId = is.a(3, false);
        wxUniId = is.a(4, false);
        qqId = is.a(5, false);
        phone = is.a(6, false);
        nickName = is.a(7, false);
        headpic = is.a(8, false);
    }
}
