/*
 * Continues deleteItem for a cloud item after state 2 has been saved. It reports the save result
 * to the caller and, on success, calls ArticleServer.addCollect and removes the item from its
 * folder through FavoriteManager. FavoriteCloudAddListener then deletes the local row if the
 * server accepts.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

class FavoriteAddCallback implements ResultCallback {
    final StudyItemManager manager;
    final ResultCallback callback;
    final DataItemNew item;
    final FolderItemNew folder;


    FavoriteAddCallback(final StudyItemManager manager, final ResultCallback callback, DataItemNew item, FolderItemNew folder) {
        this.manager = manager;
        this.callback = callback;
        this.item = item;
        this.folder = folder;
    }

    @Override
    public void onResult(boolean success) {
        if (callback != null) {
            // The caller hears only the local save result, not the server outcome that arrives
            // later.
            callback.onResult(success);
        }
        if (success) {
            // The server request and the folder removal are started one after the other without
            // waiting, so the folder removal does not depend on the server reply.
            ArticleServer.getInstance().addCollect(item, LoginPrefs.getInstance().getToken(), new FavoriteCloudAddListener(this));
            // The folder is null when deleteItem's getFolder lookup found no folder for the item.
            if (folder != null) {
                FavoriteManager.getInstance().removeArticle(item, folder, null);
            }
        }
    }


}
