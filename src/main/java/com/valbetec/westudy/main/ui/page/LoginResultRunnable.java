/*
 * Applies a login result to the owning page. With user info, it switches the login state and shows
 * the info together with the count. Without user info, a non-negative count updates only the
 * collect count text, and only if that view exists; for example, -1 changes nothing.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class LoginResultRunnable implements Runnable {

    public void run() {

        if (userInfo != null) {
            receiver.owner.updateLoginState(false);
            receiver.owner.updateUserInfo(userInfo, artCount);
        } else if (artCount >= 0 && receiver.owner.collectCount != null) {
            receiver.owner.collectCount.setText(String.valueOf(artCount));
        }
    }

    final LoginBroadcastReceiver receiver;
    final DataUserInfoNew userInfo;
    final int artCount;

    LoginResultRunnable(LoginBroadcastReceiver loginBroadcastReceiver, DataUserInfoNew userInfoNew, int paramInt) {

        receiver = loginBroadcastReceiver;
        userInfo = userInfoNew;
        artCount = paramInt;
    }

}
