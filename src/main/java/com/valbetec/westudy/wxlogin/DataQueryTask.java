package com.valbetec.westudy.wxlogin;

import android.os.RemoteException;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.remote.RemoteClient;

/**
 * Sends the token to the remote client on a background task. A RemoteException is reported as a
 * login error.
 */
class DataQueryTask extends TaskRunner {

    final LoginRouteCallback parent;
    final String token;

    DataQueryTask(LoginRouteCallback parent, String token) {
        this.parent = parent;
        this.token = token;
    }

    @Override
    public void run() {
        try {
            RemoteClient.getInstance().loginWithQqAccount(this.token, new QueryCallback(this));
        } catch (RemoteException e) {
            this.parent.manager.onLoginError(3);
        }

    }

}
