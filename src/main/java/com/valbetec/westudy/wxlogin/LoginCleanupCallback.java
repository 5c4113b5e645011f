/*
 * Listens to the logout that reportLogin starts. When the logout fails, it deletes the stored
 * folder of the account captured before the call; an account id of 0 deletes nothing.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.login.callback.LoginResultListener;

class LoginCleanupCallback implements LoginResultListener {

    final LoginManager manager;
    final long accountId;

    LoginCleanupCallback(LoginManager manager, long accountId) {
        this.manager = manager;
        this.accountId = accountId;
    }

    @Override
    public void onError(int code) {
        if(this.accountId != 0L) {
            StorageManager.getInstance().deleteFolder(this.accountId);
        }

    }
}
