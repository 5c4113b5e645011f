/*
 * Handles the local write of a connect row set to state 2 by FavoriteManager.moveArticle for an
 * account article. It tells the caller whether that write succeeded, then flags the source folder
 * with state 32, saves it, and passes itself to ArticleMoveLocalCallback, which starts the cloud
 * step. The fields hold the source folder, article, connect and target folder until that last
 * step.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class ArticleMoveCallback implements LongCallback {
    final FavoriteManager owner;
    final ResultCallback callback;
    final FolderItemNew folder;
    final DataItemNew article;
    final ConnectItemNew connection;
    final FolderItemNew targetFolder;
    ArticleMoveCallback(FavoriteManager owner, ResultCallback callback, FolderItemNew folder, DataItemNew article, ConnectItemNew connection, FolderItemNew targetFolder) {
        this.owner = owner;
        this.callback = callback;
        this.folder = folder;
        this.article = article;
        this.connection = connection;
        this.targetFolder = targetFolder;
    }

    @Override
    public void onResult(long id) {
        if (callback != null) {
            callback.onResult(id >= 0);
        }
        // The caller's answer above reflects only this local write, not the later cloud step.
        if (id >= 0) {
            String selection = "f0=" + folder.mId;
            folder.addState(32);
            UpdateParam param = new UpdateParam("f_i_n", selection, null);
            StorageManager.getInstance().saveFolderItemNew(param, folder, new ArticleMoveLocalCallback(this));
        }
    }
}
