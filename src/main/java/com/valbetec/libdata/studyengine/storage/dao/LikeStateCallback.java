/*
 * Handles the result of the local update started by DataItemNewSaver. If the update succeeded and
 * the two like flags differ, it asks ArticleServer to set the collect state to match newLike, and
 * LikeStateCloudCallback handles the reply. The saver's callback gets 0 or -1 at once, without
 * waiting for the server.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

class LikeStateCallback implements BooleanCallback {
    final DataItemNewSaver parent;
    final int newLike;
    final int oldLike;
    final UpdateParam query;

    LikeStateCallback(DataItemNewSaver parent, int newLike, int oldLike, UpdateParam query) {
        this.parent = parent;
        this.newLike = newLike;
        this.oldLike = oldLike;
        this.query = query;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            if (newLike != oldLike) {
                // For example, newLike 1 sends collect true and newLike 0 sends collect false.
                boolean collect = newLike == 1;
                ArticleServer.getInstance().setCollect(collect, parent.item, LoginPrefs.getInstance().getToken(), new LikeStateCloudCallback(this));
            }
        }
        if (parent.callback != null) {
            parent.callback.onResult(result ? 0 : -1);
        }
    }
}
