package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

/**
 * Refreshes the collect count once an account id is known; if it is still zero, the task waits a
 * single time for two seconds.
 */
class LoginWaitTask extends TaskRunner {
    final LoginSettingPage owner;

    public void run() {
        try {
            // gives the login two more seconds before giving up on the refresh
            boolean flag;
            if (LoginPrefs.getInstance().getAccountId() != 0L) {
                flag = true;
            } else {
                flag = false;
            }
            if (!flag) {
                Thread.sleep(2000L);
                flag = true;
                if (LoginPrefs.getInstance().getAccountId() == 0L) {
                    flag = false;
                }
                if (!flag) {
                    return;
                }
            }
            owner.refreshCollectCount();
        } catch (Throwable ignored) {
        }
    }

    LoginWaitTask(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
