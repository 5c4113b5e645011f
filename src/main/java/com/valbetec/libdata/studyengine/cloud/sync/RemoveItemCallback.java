/*
 * Per-row end of the sync cleanup: forwards each local delete's result through RemoveItemsCallback
 * to the SyncCollectCallback's callback, so that callback can fire once per deleted item.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class RemoveItemCallback implements BooleanCallback {
    final RemoveItemsCallback task;

    RemoveItemCallback(RemoveItemsCallback task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result) {
        if (task.task.callback != null) {
            task.task.callback.onResult(result);
        }
    }
}
