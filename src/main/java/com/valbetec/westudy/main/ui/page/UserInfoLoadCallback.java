/*
 * Receives user info from storage. A non-null result goes to UserInfoApplyRunnable through
 * TaskExecutor, and then StorageManager is asked to remove a PageStorageCallback built around this
 * callback. A null result is ignored.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;
import com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.solviren.common.thread.TaskExecutor;

class UserInfoLoadCallback implements UserInfoCallback {
    final LoginSettingPage owner;

    @Override
    public void onResult(DataUserInfoNew dataUserInfoNew) {
        if (dataUserInfoNew != null) {
            TaskExecutor.execute(new UserInfoApplyRunnable(this, dataUserInfoNew));
            StorageManager.getInstance().removeLegacyCallback(new PageStorageCallback(this));
        }
    }

    UserInfoLoadCallback(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
