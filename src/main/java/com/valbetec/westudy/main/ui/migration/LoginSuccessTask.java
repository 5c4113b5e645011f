/*
 * Runnable posted after a login-success broadcast that switches the owning page into its loading
 * state and shows a success toast.
 */
package com.valbetec.westudy.main.ui.migration;

import com.solviren.common.utils.packages.Toaster;

class LoginSuccessTask
        implements Runnable {

    LoginSuccessTask(LoginReceiver o) {
        this.receiver = o;
    }

    final LoginReceiver receiver;

    @Override
    public void run() {
        this.receiver.owner.showLoading();
        Toaster.showTextWithDuration("登录成功", 1);
    }
}
