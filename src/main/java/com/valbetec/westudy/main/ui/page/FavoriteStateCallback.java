/*
 * Forwards a favorite-state result to the page's Handler as message 1 with the boolean as its
 * payload, so the page handles it on that Handler's thread.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.favorite.ResultCallback;

class FavoriteStateCallback implements ResultCallback {
    final WebDetailPage page;

    FavoriteStateCallback(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onResult(boolean fav) {
        page.getHandler().obtainMessage(1, fav).sendToTarget();
    }
}
