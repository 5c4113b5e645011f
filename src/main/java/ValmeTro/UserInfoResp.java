/*
 * Returns a ret code and an optional UserInfo; writeTo skips userInfo when null, and readFrom
 * passes false for it under number 1.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfoResp extends JceStruct {
    public int ret = 0;
    public UserInfo userInfo = null;

    public UserInfoResp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (userInfo != null)
            os.a(userInfo, 1);
    }

    /**
     * Created on the first readFrom as a default UserInfo and shared by every later read.
     */
    static UserInfo cache_userInfo;

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        if (cache_userInfo == null) {
            cache_userInfo = new UserInfo();
        }
        userInfo = (UserInfo) is.a(cache_userInfo, 1, false);
    }
}
