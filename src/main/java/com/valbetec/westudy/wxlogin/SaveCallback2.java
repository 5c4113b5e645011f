/*
 * Receives the result of the local save from UserInfoCallback. On success it syncs the parent's
 * user info to the cloud and starts the server download sync; on failure it does nothing.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.libdata.studyengine.cloud.CloudSyncManager;
import com.valbetec.libdata.studyengine.cloud.ServerDownloadManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class SaveCallback2 implements BooleanCallback {

    final UserInfoCallback parent;

    SaveCallback2(UserInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean success) {
        if(success) {
            CloudSyncManager.getInstance().syncUserInfo(this.parent.userInfo, true);
            ServerDownloadManager.getInstance().startSync(true);
        }
    }
}
