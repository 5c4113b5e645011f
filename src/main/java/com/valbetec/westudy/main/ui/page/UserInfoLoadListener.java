/*
 * Receives the asynchronously loaded user info for MainPage and posts a UserInfoUpdateTask through
 * TaskExecutor, so the title bar update runs as its own task rather than inside this callback.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

class UserInfoLoadListener implements UserInfoCallback {

    final MainPage page;

    UserInfoLoadListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void onResult(DataUserInfoNew result) {
        TaskExecutor.post(new UserInfoUpdateTask(this, result));
    }
}
