package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;

class CloudSyncCallback implements BooleanCallback {
    final CloudSyncTask task;

    CloudSyncCallback(CloudSyncTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result) {
        // A failed sync does nothing. Success posts the follow-up through TaskExecutor.
        if (result) {
            TaskExecutor.post(new CloudSyncDoneTask(this));
        }
    }
}
