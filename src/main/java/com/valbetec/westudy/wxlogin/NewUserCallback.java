/*
 * Receives the user info fetched by LoginManager.fetchWxUserInfo. When the info is present with a
 * login state of 0 or below, it stores the avatar and nickname in LoginPrefs, preloads the icon
 * and logs in with type 1, passing the result to NewUserRegisterCallback. Otherwise it raises
 * login error 4.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.image.ImageLoader;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;
import com.valbetec.westudy.wxapi.newinfo.WxUserInfoCallback;

class NewUserCallback implements WxUserInfoCallback {

    final LoginManager manager;
    final String code;

    NewUserCallback(LoginManager manager, String code) {
        this.manager = manager;
        this.code = code;
    }

    @Override
    public void onUserInfo(DataUserInfoNew userInfo) {
        // A state of 0 or -1 proceeds; a state of 1 or a null info goes to error 4.
        if(userInfo != null && userInfo.getLoginState() <= 0) {
            LoginPrefs.getInstance().setAvatarUrl(userInfo.getHeadPic());
            LoginPrefs.getInstance().setNickName(userInfo.getNickName());
            ImageLoader.preloadIcon(userInfo.getHeadPic());
            (new LoginService()).login(1, userInfo.getWxOpenId(), userInfo.getWxUniId(), userInfo.getAccessToken(), userInfo.getRefreshToken(), "westudy", new NewUserRegisterCallback(this, userInfo));
        } else {
            this.manager.onLoginError(4);
        }
    }

}
