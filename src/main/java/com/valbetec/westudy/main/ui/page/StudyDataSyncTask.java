/*
 * Background task that disconnects the RemoteClient after the base run. A RemoteException from the
 * disconnect is swallowed, so the task ends without reporting it.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.RemoteException;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.remote.RemoteClient;

class StudyDataSyncTask extends TaskRunner {
    final LoginSettingPage owner;

    StudyDataSyncTask(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }

    public void run() {
        super.run();
        try {
            RemoteClient.getInstance().disconnect();
        } catch (RemoteException ignored) {
        }
    }
}
