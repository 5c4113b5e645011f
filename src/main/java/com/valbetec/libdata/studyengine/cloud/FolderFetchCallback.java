/*
 * Handles the reply to a folder update request within a batch of folders. On success, syncContents
 * decides whether the folder's item list is uploaded or the folder is just saved at its batch
 * position. On failure the update is repeated once through FolderServer.updateFolder, with a
 * FolderFetchRetryCallback.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;

import java.util.List;

class FolderFetchCallback implements FolderInfoListener {
    final CloudUploadManager uploadManager;
    final boolean syncContents;
    final FolderItemNew folder;
    /**
     * Raw list passed untouched to uploadFolderContents; it is used only when syncContents is
     * true.
     */
    final List itemList;
    final int index;
    final int count;

    FolderFetchCallback(CloudUploadManager cloudUploadManager, boolean syncContents, FolderItemNew folderItemNew, List itemList, int index, int count) {
        this.uploadManager = cloudUploadManager;
        this.syncContents = syncContents;
        this.folder = folderItemNew;
        this.itemList = itemList;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            if (this.syncContents) {
                this.uploadManager.uploadFolderContents(this.folder, this.itemList, this.index, this.count);
            } else {
                this.uploadManager.saveFolderAt(this.folder, this.index, this.count);
            }
        } else {
            // The retry sends the folder's server id and current name with the literal 1L; every
            // other value the retry needs is read from this object.
            FolderServer.getInstance().updateFolder(this.folder.mFolderId, this.folder.mFolderName, 1L, new FolderFetchRetryCallback(this));
        }
    }
}
