/*
 * Background task that reads a QQ user info and a retry count from a Bundle and logs into AVUser
 * with that QQ auth data. It uses the same "key_user_info" and "key_retry_num" keys that
 * QqUserInfoParseTask writes. A missing Bundle gives login error 1, and a missing user info,
 * access token or openid gives error 2. The result goes to AvLoginCallback.
 */
package com.valbetec.westudy.qqlogin;

import android.os.Bundle;

import com.avos.avoscloud.AVUser;
import com.solviren.common.thread.TaskRunner;
import com.valbetec.westudy.wxapi.DataUserInfo;
import com.valbetec.westudy.wxlogin.LoginManager;

class AvLoginTask extends TaskRunner {

    final QqLoginManager manager;
    final Bundle args;

    AvLoginTask(QqLoginManager manager, Bundle args) {
        this.manager = manager;
        this.args = args;
    }

    @Override
    public void run() {
        super.run();

        if(this.args == null){
            LoginManager.getInstance().onLoginError(1);
        } else{
            DataUserInfo userInfo = (DataUserInfo) this.args.getSerializable("key_user_info");
            if(userInfo == null || userInfo.getAccessToken() == null || userInfo.getOpenid() == null) {
                LoginManager.getInstance().onLoginError(2);
                return ;
            }

            // Defaults to 0 when the Bundle holds no retry count.
            int retryNum = this.args.getInt("key_retry_num", 0);
            AVUser.AVThirdPartyUserAuth auth = new AVUser.AVThirdPartyUserAuth(userInfo.getAccessToken(), String.valueOf(userInfo.getExpiresIn()), "qq", userInfo.getOpenid());
            AVUser.loginWithAuthData(auth, new AvLoginCallback(this, retryNum, userInfo));

        }
    }

}
