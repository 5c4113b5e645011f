/*
 * Turns an integer result into a login broadcast. The code goes into a Bundle under key_art_count,
 * and the user info goes under key_user_info when the flag given at construction is true.
 * MainRouter then sends the bundle with the LOGIN_OK action using the ServiceLauncher context.
 */
package com.valbetec.libdata.studyengine.cloud;

import android.os.Bundle;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoBroadcastCallback implements IntResultCallback {
    final CloudSyncManager syncManager;
    final boolean isUserInfoSaved;
    final DataUserInfoNew userInfoNew;

    UserInfoBroadcastCallback(CloudSyncManager cloudSyncManager, boolean z, DataUserInfoNew dataUserInfoNew) {
        this.syncManager = cloudSyncManager;
        this.isUserInfoSaved = z;
        this.userInfoNew = dataUserInfoNew;
    }

    @Override
    public void onResult(int retCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_art_count", retCode);
        // putSerializable with null still writes the key, so receivers find key_user_info present
        // but null when the flag is false.
        bundle.putSerializable("key_user_info", this.isUserInfoSaved ? this.userInfoNew : null);
        MainRouter.sendBroadcast(ServiceLauncher.getContext(), bundle, "com.valbetec.westudy.LOGIN_OK");
    }
}
