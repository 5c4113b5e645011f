/*
 * Passes the int result of StorageManager.unregisterCallback from removeAllFolders to an optional
 * caller callback.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

class ForwardIntCallbackTwo implements IntResultCallback {
    final StudyItemManager manager;
    final IntResultCallback callback;


    ForwardIntCallbackTwo(final StudyItemManager manager, final IntResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int result) {
        // When the callback is null the result is dropped.
        if (callback != null) {
            callback.onResult(result);
        }
    }


}
