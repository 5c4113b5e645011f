/*
 * Reacts to three login broadcast actions for the settings page. On success, the user info and
 * article count go to LoginResultRunnable through TaskExecutor. An error shows a toast. A re-login
 * request shows a toast and may reopen the login options dialog. Other actions are ignored.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class LoginBroadcastReceiver extends BroadcastReceiver {
    final LoginSettingPage owner;

    public void onReceive(Context paramContext, Intent paramIntent) {

        if (TextUtils.equals(paramIntent.getAction(), "com.valbetec.westudy.LOGIN_OK")) {
            Bundle param = paramIntent.getExtras();
            // A success broadcast with no extras is dropped. A missing count becomes -1, which
            // LoginResultRunnable treats as no count.
            if (param != null) {
                int artCount = param.getInt("key_art_count", -1);
                DataUserInfoNew userInfo = (DataUserInfoNew) param.getSerializable("key_user_info");
                TaskExecutor.execute(new LoginResultRunnable(this, userInfo, artCount));
            }
        } else if (TextUtils.equals(paramIntent.getAction(), "com.valbetec.westudy.LOGIN_ERROR")) {
            owner.showToast(owner.getStringById(2131165391L));
        } else if (TextUtils.equals(paramIntent.getAction(), "com.valbetec.westudy.LOGIN_RELOGIN")) {
            owner.showToast(owner.getStringById(2131165447L));
            // The dialog reopens only if the page is not paused, the dialog exists and it is not
            // already showing. Once reopened, touching outside cannot cancel it.
            if (!owner.paused && owner.loginOptionsDialog != null && !owner.loginOptionsDialog.isShowing()) {
                owner.loginOptionsDialog.setCanceledOnTouchOutside(false);
                owner.loginOptionsDialog.show();
            }
        }
    }

    LoginBroadcastReceiver(LoginSettingPage loginSettingPage) {

        owner = loginSettingPage;
    }

}
