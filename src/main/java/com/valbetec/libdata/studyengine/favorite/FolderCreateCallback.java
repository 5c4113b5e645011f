/*
 * Receives the local id of a folder saved by saveFolder, stores a positive id on the folder, and
 * for account folders asks the cloud to create a folder by that name. When cloudEnabled is false
 * or the account id is 0, the caller is answered here from the local result; otherwise
 * FolderCreateCloudCallback answers later.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;

class FolderCreateCallback implements LongCallback{
    final FavoriteManager owner;
    final ResultCallback callback;
    final boolean cloudEnabled;
    final FolderItemNew folder;
    FolderCreateCallback(FavoriteManager owner, ResultCallback callback, boolean cloudEnabled, FolderItemNew folder) {
        this.owner = owner;
        this.callback = callback;
        this.cloudEnabled = cloudEnabled;
        this.folder = folder;
    }

    @Override
    public void onResult(long id) {
        // An id of 0 still counts as success for the callback through id >= 0, but is not stored
        // on the folder.
        if (id > 0) {
            folder.mId = id;
        }
        if (callback != null && (!cloudEnabled || folder.mAccountId == 0)) {
            callback.onResult(id >= 0);
        }
        if (folder.mAccountId != 0 && id >= 0) {
            FolderServer.getInstance().createFolder(folder.mFolderName, new FolderCreateCloudCallback(this, id));
        }
    }
}
