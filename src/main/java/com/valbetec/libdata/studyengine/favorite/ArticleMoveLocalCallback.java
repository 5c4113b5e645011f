/*
 * After the source folder flagged with state 32 is saved, asks FavoriteManager.moveConnectToCloud
 * to take the article out of that folder in the cloud; a failed save ends the chain here.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ArticleMoveLocalCallback implements BooleanCallback {
    final ArticleMoveCallback parent;
    ArticleMoveLocalCallback(ArticleMoveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            parent.owner.moveConnectToCloud(parent.article, parent.folder, parent.connection, parent.targetFolder);
        }
    }
}
