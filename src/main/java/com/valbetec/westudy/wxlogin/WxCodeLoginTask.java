/*
 * Background step of loginWithCode. An empty code is login error 1. Otherwise the code is
 * exchanged for a RequestInfo, whose openid and wxUniId go into a new user info before a type 0
 * login with the returned account fields, handled by CloudLoginCallback. A null RequestInfo is
 * login error 11.
 */
package com.valbetec.westudy.wxlogin;

import android.text.TextUtils;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libwestudy.network.login.AccountAuthService;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.login.RequestInfo;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.image.ImageLoader;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class WxCodeLoginTask extends TaskRunner {

    final LoginManager loginManager;
    final String code;

    WxCodeLoginTask(LoginManager loginManager, String code) {
        this.loginManager = loginManager;
        this.code = code;
    }

    @Override
    public void run() {
        super.run();
        if(TextUtils.isEmpty(this.code)) {
            this.loginManager.onLoginError(1);
        } else {
            DataUserInfoNew userInfo = new DataUserInfoNew();
            // getAccountInfo returns its result directly on this task thread, and a null return
            // stops the login below.
            RequestInfo info = (new AccountAuthService()).getAccountInfo(this.code);
            if(info != null) {
                userInfo.setWxOpenId(info.wxOpenId);
                userInfo.setWxUniId(info.wxUniId);
                LoginPrefs.getInstance().setAvatarUrl(userInfo.getHeadPic());
                LoginPrefs.getInstance().setNickName(userInfo.getNickName());
                ImageLoader.preloadIcon(userInfo.getHeadPic());
                (new LoginService()).login(0, info.account, info.normalQQ, info.ticketValue, info.ticketValueAlt, "westudy", new CloudLoginCallback(this, userInfo));
            } else {
                this.loginManager.onLoginError(11);
            }
        }
    }

}
