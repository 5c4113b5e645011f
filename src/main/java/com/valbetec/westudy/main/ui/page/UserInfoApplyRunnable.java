/*
 * Applies user info loaded through UserInfoLoadCallback. It updates the owning page's login state
 * and shows the info, passing -1 as the article count.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoApplyRunnable implements Runnable {
    public void run() {
        callback.owner.updateLoginState(false);
        callback.owner.updateUserInfo(userInfo, -1);
    }

    final UserInfoLoadCallback callback;
    final DataUserInfoNew userInfo;

    UserInfoApplyRunnable(UserInfoLoadCallback userInfoLoadCallback, DataUserInfoNew dataUserInfoNew) {
        callback = userInfoLoadCallback;
        userInfo = dataUserInfoNew;
    }
}
