/*
 * Final step of a sync whose server list came back empty: passes the local delete's success flag
 * to the caller's callback, if one was given.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class DeleteCollectCallback implements BooleanCallback {
    final SyncCollectCallback task;

    DeleteCollectCallback(SyncCollectCallback task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result) {
        if (task.callback != null) {
            task.callback.onResult(result);
        }
    }
}
