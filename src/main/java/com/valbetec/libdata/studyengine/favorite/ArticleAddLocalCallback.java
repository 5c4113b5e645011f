/*
 * Second step after ArticleAddCallback: once the folder row flagged with state 32 is saved, it
 * sends the article's content id for removal from the cloud folder; a failed save ends the chain
 * silently.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ArticleAddLocalCallback implements BooleanCallback {
    final ArticleAddCallback parent;
    ArticleAddLocalCallback(ArticleAddCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            parent.owner.removeConnectFromCloud(parent.folder, parent.connection, parent.article.mContentId);
        }
    }
}
