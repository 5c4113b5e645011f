/*
 * Second handler for folder creation. On success with folder info, it applies the same field
 * copies and three-way choice as FolderSyncCallback, reading every input from that callback. On
 * failure it adds state flag 1 and saves with saveFolder rather than saveFolderAt, so the batch
 * index and count are not passed on. A success with null folder info returns without saving.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;

class FolderSyncRetryCallback implements FolderInfoListener {
    final FolderSyncCallback syncCallback;

    FolderSyncRetryCallback(FolderSyncCallback folderSyncCallback) {
        this.syncCallback = folderSyncCallback;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            if (userFoldInfo != null) {
                this.syncCallback.folderNew.mFolderId = userFoldInfo.foldId;
                this.syncCallback.folderNew.mCreateTime = userFoldInfo.createTime;
                this.syncCallback.folderNew.mUpdateTime = userFoldInfo.updateTime;
                this.syncCallback.folderNew.mAccountId = this.syncCallback.accountId;
                if (this.syncCallback.isFavorite) {
                    this.syncCallback.mCloudUploadManager.saveFolder(this.syncCallback.folderNew);
                    this.syncCallback.mCloudUploadManager.syncFolderItems(this.syncCallback.folderNew, this.syncCallback.isSyncItems, this.syncCallback.itemList, this.syncCallback.index, this.syncCallback.count);
                } else if (this.syncCallback.isSyncItems) {
                    this.syncCallback.mCloudUploadManager.saveFolder(this.syncCallback.folderNew);
                    this.syncCallback.mCloudUploadManager.uploadFolderContents(this.syncCallback.folderNew, this.syncCallback.itemList, this.syncCallback.index, this.syncCallback.count);
                } else {
                    this.syncCallback.mCloudUploadManager.saveFolderAt(this.syncCallback.folderNew, this.syncCallback.index, this.syncCallback.count);
                }
            }
            return;
        }
        // The flag is added before saveFolder, so the stored folder carries it.
        this.syncCallback.folderNew.addState(1);
        this.syncCallback.mCloudUploadManager.saveFolder(this.syncCallback.folderNew);
    }
}
