/*
 * Applies loaded user info to MainPage's title bar. A null result shows the default icon and, on
 * first load, shows the login notice only while WxPrefs still has its flag set. Otherwise the user
 * id becomes the icon URL, and on first load the notice is hidden.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libwestudy.network.server.login.prefs.WxPrefs;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoUpdateTask implements Runnable {

    final UserInfoLoadListener owner;
    final DataUserInfoNew userInfo;


    UserInfoUpdateTask(UserInfoLoadListener owner, DataUserInfoNew userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void run() {

        if (userInfo == null) {
            owner.page.titleBar.setDefaultUserIcon();
            if (owner.page.firstLoad) {
                // Re-read from WxPrefs, so firstLoad can turn false here without any avatar being
                // found.
                owner.page.firstLoad = WxPrefs.getInstance().isWxEnabled();
                owner.page.titleBar.setLoginNoticeVisibility(owner.page.firstLoad ? View.VISIBLE : View.INVISIBLE);
            }
        } else {
            owner.page.userId = userInfo.getUserId();
            owner.page.titleBar.setUserIconUrl(owner.page.userId);
            if (owner.page.firstLoad) {
                owner.page.titleBar.setLoginNoticeVisibility(View.INVISIBLE);
            }
        }
    }
}
