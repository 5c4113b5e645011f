/*
 * Reacts to a folder deletion reply. Success removes the local folder through FavoriteManager by
 * its mId. Failure issues one more deleteFolder call keyed by mFolderId, with a
 * FolderFavoriteRetryCallback.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.favorite.FavoriteManager;
import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;

class FolderFavoriteCallback implements FolderInfoListener {
    final CloudUploadManager uploadManager;
    final FolderItemNew folder;

    FolderFavoriteCallback(CloudUploadManager cloudUploadManager, FolderItemNew folderItemNew) {
        this.uploadManager = cloudUploadManager;
        this.folder = folderItemNew;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            // The id is passed as a string, and with a null result callback the outcome of the
            // local removal is not observed here.
            FavoriteManager.getInstance().deleteFolderById(String.valueOf(this.folder.mId), (ResultCallback) null);
        } else {
            // The server call is keyed by mFolderId, which FolderSyncCallback fills from the
            // server's foldId, while the local removal uses mId.
            FolderServer.getInstance().deleteFolder(this.folder.mFolderId, new FolderFavoriteRetryCallback(this));
        }
    }
}
