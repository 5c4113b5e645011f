/*
 * Passes the save result of updateState to the next step, which is CloudAddCallback,
 * CloudRemoveCallback or FavoriteAddCallback.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class StateUpdateCallback implements BooleanCallback {
    final StudyItemManager manager;
    final ResultCallback callback;


    StateUpdateCallback(final StudyItemManager manager, final ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        // A null callback ends the chain after the local save.
        if (callback != null) {
            callback.onResult(success);
        }
    }


}
