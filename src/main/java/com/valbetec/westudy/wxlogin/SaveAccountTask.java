/*
 * Started by handleAuthResponse, this task sends the auth code, held in the account field, to
 * RemoteClient.loginWithWxCode on a task thread with a null callback. A RemoteException is caught
 * with no action.
 */
package com.valbetec.westudy.wxlogin;

import android.os.RemoteException;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.remote.RemoteClient;

class SaveAccountTask extends TaskRunner{

    final LoginManager manager;
    final String account;

    SaveAccountTask(LoginManager manager, String account) {
        this.manager = manager;
        this.account = account;
    }

    @Override
    public void run() {
        super.run();

        try {
            RemoteClient.getInstance().loginWithWxCode(this.account, null);
        } catch (RemoteException e) {
        }

    }

}
