/*
 * Passes a storage success flag straight to the caller's ResultCallback, skipping it when that is
 * null; removeArticle uses it for the direct delete of local-only connect rows.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ForwardingResultCallback implements BooleanCallback {
    final FavoriteManager owner;
    final ResultCallback callback;

    ForwardingResultCallback(FavoriteManager owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
