/*
 * Receives the four login broadcasts the page registers for. Success posts a task that shows
 * loading, the two error actions show toasts, and migration progress advances the bar and restarts
 * a short timer.
 */
package com.valbetec.westudy.main.ui.migration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.packages.Toaster;

class LoginReceiver
        extends BroadcastReceiver {

    LoginReceiver(MigrationLoginView o) {
        super();
        this.owner = o;
    }

    final MigrationLoginView owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_OK")) {
            // A success broadcast with no extras is ignored.
            if (intent.getExtras() != null) {
                TaskExecutor.post(new LoginSuccessTask(this));
            }
        } else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_ERROR")) {
            Toaster.showTextWithDuration("登录异常，请检查网络再试一次哦", 1);
        } else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_RELOGIN")) {
            Toaster.showTextWithDuration(owner.getString(2131165447L), 1);
        } else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_MIGRA_PROG")) {
            // Post-increment means the bar shows the old count before the count grows. From 49,
            // the bar shows 49 and progress becomes 50, which triggers navigation below.
            owner.progressBar.setProgress(owner.progress++);
            if (50 == owner.progress) {
                owner.navigateToMain(owner.getActivity());
            }
            // Each progress broadcast restarts a ten-second timer, so if broadcasts stop arriving,
            // the timer's finish still navigates.
            owner.startCountDown(false);
        }
    }
}
