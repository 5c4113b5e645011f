/*
 * Fills the LongCallback slot for deleteConnect, which does not need the saved connect's id;
 * onResult ignores its argument.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.LongCallback;

class NoopLongCallback implements LongCallback {
    final FavoriteManager owner;
    NoopLongCallback(FavoriteManager owner) {
        this.owner = owner;
    }
    @Override
    public void onResult(long id) {

    }
}
