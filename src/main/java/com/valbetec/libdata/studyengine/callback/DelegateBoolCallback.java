/*
 * Adapts the storage result of deleteLocalItem to a ResultCallback by passing the success flag
 * through.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class DelegateBoolCallback implements BooleanCallback {
    final StudyItemManager manager;
    final ResultCallback callback;


    DelegateBoolCallback(final StudyItemManager manager, final ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        // The callback may be null, as when FavoriteCloudAddListener deletes a row, and then the
        // result is dropped.
        if (callback != null) {
            callback.onResult(success);
        }
    }


}
