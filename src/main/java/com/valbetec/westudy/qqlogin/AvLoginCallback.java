/*
 * Handles the reply to the AVUser third-party login that AvLoginTask starts. A failure is reported
 * with code 6 and the exception message. On success it reports the retry count, stores the
 * returned object id in the user info and in WxPrefs as the channel, then finishes through the
 * manager's release and onRelogin.
 */
package com.valbetec.westudy.qqlogin;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.server.login.prefs.WxPrefs;
import com.valbetec.westudy.wxapi.DataUserInfo;
import com.valbetec.westudy.wxapi.WxStatReporter;

class AvLoginCallback extends LogInCallback<AVUser> {

    final AvLoginTask parent;
    final int retryNum;
    final DataUserInfo userInfo;

    AvLoginCallback(AvLoginTask parent, int retryNum, DataUserInfo userInfo) {
        this.parent = parent;
        this.retryNum = retryNum;
        this.userInfo = userInfo;
    }

    @Override
    public void done(AVUser user, AVException e) {
        if(e != null) {
            WxStatReporter.reportShareRequest(6, e.getMessage());
        } else {
            WxStatReporter.reportShareResult(10, retryNum);
            StatEventReporter.report(393046, new String[]{"", "", ""});
            String objectId = user.getObjectId();
            userInfo.setId(objectId);
            userInfo.setLogin(2);
            WxPrefs.getInstance().setWxChannel(objectId);
            // onRelogin runs only after the object id is saved, and it is passed 0 as the retry
            // count whatever retryNum held.
            parent.manager.release();
            parent.manager.onRelogin(0);
        }

    }

}
