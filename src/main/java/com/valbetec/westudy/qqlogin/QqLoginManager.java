/*
 * Drives the QQ side of the login through one shared instance. init creates the Tencent client and
 * the auth listener once each. login starts a fresh login with QqAuthListener, and
 * onActivityResult must be forwarded so the SDK can deliver that result. The helper classes call
 * back into fetchQqUserInfo, reAuthAndRetry and onRelogin and share the tencent field, while
 * restoreLogin starts the AVUser step.
 */
package com.valbetec.westudy.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.ResultCallback;
import com.valbetec.westudy.wxapi.WxStatReporter;
import com.valbetec.westudy.wxlogin.LoginManager;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;

@Deprecated
public class QqLoginManager {

    final static String logDir = ServiceLauncher.getContext().getExternalFilesDir(null) + File.separator + "log";
    Tencent tencent;
    private IUiListener listener;

    QqLoginManager() {}

    public static QqLoginManager getInstance() {
        return QqLoginManagerHolder.instance;
    }

    public void init(Activity activity) {
        if(this.tencent == null) {
            this.tencent = Tencent.createInstance("YOUR_QQ_APP_ID", ServiceLauncher.getContext().getApplicationContext());
        }

        // Built only once, so the listener keeps the Activity from the first init call even when
        // later calls pass another.
        if(this.listener == null) {
            this.listener = new QqAuthListener(this,activity);
        }

    }

    public void restoreLogin(Bundle args, ResultCallback callback) {
        try {
            (new AvLoginTask(this, args)).start();
        } catch (Throwable e) {
            LoginManager.getInstance().onLoginError(3);
        }

    }

    final void release() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void login(Context ctx,Activity activity){
        // login uses tencent without a null check, so init must run first; a still-valid session
        // is logged out so the user authorizes again.
        if( tencent.isSessionValid()){
            tencent.logout(ctx);
        }

        tencent.login(activity,"all",listener);
    }

    void fetchQqUserInfo(Activity activity, int retryNum) {
        if(this.tencent == null) {
            WxStatReporter.reportShareRequest(4, "Tencent object is null");
        } else {
            QQToken token = this.tencent.getQQToken();
            (new UserInfo(activity, token)).getUserInfo(new QqUserInfoListener(this, retryNum, activity, token));
        }

    }

    final void reAuthAndRetry(Activity activity, int retryNum) {
        // This is reached from QqUserInfoParseTask's background task, so the re-authorization is
        // posted to the Activity's UI thread.
        activity.runOnUiThread(new ReAuthRunnable(this, activity, retryNum));
    }

    void onRelogin(int retryCount) {
        // Marks the migration done and stores the retry count before the relogin broadcast goes
        // out.
        MigrationPrefs.getInstance().setMigrationDone(true);
        MigrationPrefs.getInstance().setRetryCount(retryCount);
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), null, "com.valbetec.westudy.LOGIN_RELOGIN");
        StatEventReporter.reportAction(393121);
    }



}
