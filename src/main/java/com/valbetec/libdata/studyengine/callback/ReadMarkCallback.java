/*
 * Passes the save result of markAsRead to an optional caller callback.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ReadMarkCallback implements BooleanCallback {
    final StudyItemManager manager;
    final BooleanCallback callback;


    ReadMarkCallback(final StudyItemManager manager, final BooleanCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }


}
