/*
 * Receives the outcome of the QQ login that QqLoginManager starts. On success it reads openid,
 * access_token and expires_in from the JSON reply, stores them in the manager's shared Tencent
 * client and starts the user info fetch with retry count 0. Parse failures are reported with code
 * 3, SDK errors with code 5 and a cancel with code 2. Every outcome first appends a timestamped
 * line to the file at QqLoginManager.logDir.
 */
package com.valbetec.westudy.qqlogin;

import android.app.Activity;

import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.wxapi.WxStatReporter;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.File;

import org.json.JSONObject;

class QqAuthListener implements IUiListener {

    final Activity activity;
    final QqLoginManager manager;

    QqAuthListener(QqLoginManager manager, Activity activity) {
        this.activity=activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Object response) {
        Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin complete\n");

        try {
            // A reply that is not a JSONObject, or that lacks one of the three keys, throws here
            // or below and ends in the catch block.
            JSONObject json = (JSONObject)response;
            String openId = json.getString("openid");
            this.manager.tencent.setOpenId(openId);
            String accessToken = json.getString("access_token");
            int expiresIn = json.getInt("expires_in");
            this.manager.tencent.setAccessToken(accessToken, String.valueOf(expiresIn));
            // Must come after the two setters, since fetchQqUserInfo builds its request from the
            // token they fill in.
            this.manager.fetchQqUserInfo(this.activity, 0);
        } catch (Exception e) {
            Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin "+e.getMessage()+ "\n");
            WxStatReporter.reportShareRequest(3, e.getMessage());
        }

    }

    @Override
    public void onError(UiError error) {
        Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin "+error.errorMessage + "\n");
        WxStatReporter.reportShareRequest(5, "{code: " + error.errorCode + ", msg: " + error.errorMessage + ", detail: " + error.errorDetail);
    }

    @Override
    public void onCancel() {
        Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin cancel\n");
        Toaster.showTextWithDuration("已取消", 1);
        WxStatReporter.reportShareRequest(2, "user cancel");
    }
}
