/*
 * Handles the result of writing a connect row with state 2, as FavoriteManager.removeArticle does
 * for an account article. It reports that local result to the caller, flags the folder with state
 * 32 and saves it, then passes itself to ArticleAddLocalCallback, which asks the cloud to remove
 * the article. The fields carry the folder, connect and article through that chain.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class ArticleAddCallback implements LongCallback{
    final FavoriteManager owner;
    final ResultCallback callback;
    final FolderItemNew folder;
    final ConnectItemNew connection;
    final DataItemNew article;

    ArticleAddCallback(FavoriteManager owner, ResultCallback callback, FolderItemNew folder, ConnectItemNew connection, DataItemNew article) {
        this.owner = owner;
        this.callback = callback;
        this.folder = folder;
        this.connection = connection;
        this.article = article;
    }

    @Override
    public void onResult(long id) {
        if (callback != null) {
            callback.onResult(id >= 0);
        }
        // A negative id means the connect write failed: the caller has already heard false and the
        // folder is left untouched.
        if (id >= 0) {
            String selection = "f0=" + folder.mId;
            folder.addState(32);
            UpdateParam param = new UpdateParam("f_i_n", selection, null);
            StorageManager.getInstance().saveFolderItemNew(param, folder, new ArticleAddLocalCallback(this));
        }
    }
}
