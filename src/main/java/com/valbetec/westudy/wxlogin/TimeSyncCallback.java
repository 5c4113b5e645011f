/*
 * Records the server time as the last sync time, then continues the login with fetchUserInfo.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libwestudy.network.listener.LongValueListener;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class TimeSyncCallback implements LongValueListener {

    final LoginManager manager;
    final DataUserInfoNew userInfo;

    TimeSyncCallback(LoginManager manager, DataUserInfoNew userInfo) {
        this.manager = manager;
        this.userInfo = userInfo;
    }

    @Override
    public void onLongValue(int code, long serverTime) {
        // Code 0 with a time of 0 keeps the old sync time, yet the login still goes on below.
        if (code == 0 && serverTime != 0L) {
            this.userInfo.setLastSyncTime(serverTime);
        }

        this.manager.fetchUserInfo(this.userInfo);
    }

}
