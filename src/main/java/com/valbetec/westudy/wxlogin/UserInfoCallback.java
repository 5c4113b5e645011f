/*
 * Sets the sync and expire times from the server's user info reply, in three cases. No record yet
 * registers the user through operUserInfo and uses the register time; an error code uses the
 * current time in seconds; an existing record uses its addTime. Every case then saves the user
 * info locally, with SaveCallback2 running the cloud sync, and reports the action.
 */
package com.valbetec.westudy.wxlogin;

import ValmeTro.OperUserInfoReq;
import ValmeTro.OperUserInfoResp;
import ValmeTro.UserInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;
import com.valbetec.libwestudy.network.listener.UserInfoListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoCallback implements UserInfoListener {

    final LoginManager manager;
    final DataUserInfoNew userInfo;

    UserInfoCallback(LoginManager manager, DataUserInfoNew userInfo) {
        this.manager = manager;
        this.userInfo = userInfo;
    }

    @Override
    public void onUserInfo(int code, UserInfo info) {

        // no server record yet: register the user
        if(code == 0 && info == null || code == 0 && info.addTime == 0L && info.updaeTime == 0L) {
            OperUserInfoReq req = new OperUserInfoReq();
            req.accountId = this.userInfo.getAccountId();
            req.loginKey = this.userInfo.getLoginKey();
            req.type = 1;
            req.wxOpenId = this.userInfo.getWxOpenId();
            req.wxUniId = this.userInfo.getWxUniId();
            req.nickName = this.userInfo.getNickName();
            req.headpic = this.userInfo.getHeadPic();
            req.qqId = this.userInfo.getQqId();
            req.registerTime = this.userInfo.getRegisterTime();
            OperUserInfoResp resp = new OperUserInfoResp();
            ValmeTroService.getInstance().operUserInfo(req, resp, new OperUserInfoCallback(this));
            LoginPrefs.getInstance().setExpireTime(this.userInfo.getRegisterTime());

        } else if(code != 0) {
            // Milliseconds become whole seconds, so 5500 ms gives 5.
            this.userInfo.setLastSyncTime(System.currentTimeMillis() / 1000L);
            LoginPrefs.getInstance().setExpireTime(System.currentTimeMillis() / 1000L);
        } else {
            this.userInfo.setLastSyncTime(info.addTime);
            LoginPrefs.getInstance().setExpireTime(info.addTime);
        }

        // Runs after every branch, so the save happens on error replies too.
        StorageManager.getInstance().saveUserInfo(this.userInfo, new SaveCallback2(this));
        StatEventReporter.reportAction(393122);
    }
}
