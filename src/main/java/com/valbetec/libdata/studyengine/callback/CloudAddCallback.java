/*
 * Second step of liking a cloud item: after updateState has saved state 3, it asks ArticleServer
 * to set the collect flag using the login token, and CloudAddResultListener handles the reply.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

class CloudAddCallback implements ResultCallback {
    final StudyItemManager manager;
    final DataItemNew item;
    final ResultCallback callback;


    CloudAddCallback(final StudyItemManager manager, DataItemNew item, final ResultCallback callback) {
        this.manager = manager;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success) {
        // The server call runs whether the local state save succeeded or failed.
        ArticleServer.getInstance().setCollect(true, item, LoginPrefs.getInstance().getToken(), new CloudAddResultListener(this));
    }


}
