/*
 * Handles the reply to creating a folder on the server. A zero code with folder info copies the
 * server id, creation and update times and the account id onto the local folder, then picks the
 * next step. A favorite is saved and has its items synced, an item sync saves and uploads
 * contents, and anything else is saved at its batch position. Only return code 100027 leads to a
 * second createFolder by name with FolderSyncRetryCallback. Other nonzero codes, and a zero code
 * with null folder info, end the chain without saving.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;

import java.util.List;

class FolderSyncCallback implements FolderInfoListener {
    final FolderItemNew folderNew;
    /**
     * Checked before isSyncItems, so a favorite folder goes to syncFolderItems even when
     * isSyncItems is true; isSyncItems is then forwarded as an argument.
     */
    final boolean isFavorite;
    final boolean isSyncItems;
    final List itemList;
    final int index;
    final int count;
    final long accountId;
    final CloudUploadManager mCloudUploadManager;

    FolderSyncCallback(CloudUploadManager cloudUploadManager, FolderItemNew folderItemNew, long accountId, boolean isFavorite, boolean isSyncItems, List itemList, int index, int count) {
        this.mCloudUploadManager = cloudUploadManager;
        this.folderNew = folderItemNew;
        this.accountId = accountId;
        this.isFavorite = isFavorite;
        this.isSyncItems = isSyncItems;
        this.itemList = itemList;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode != 0) {
            // Any other nonzero code leaves the folder unsaved and calls nothing further.
            if (retCode == 100027) {
                FolderServer.getInstance().createFolder(this.folderNew.mFolderName, new FolderSyncRetryCallback(this));
            }
        } else if (userFoldInfo != null) {
            // These copies happen before any save, so the stored and forwarded folder carries the
            // server's id and times.
            this.folderNew.mFolderId = userFoldInfo.foldId;
            this.folderNew.mCreateTime = userFoldInfo.createTime;
            this.folderNew.mUpdateTime = userFoldInfo.updateTime;
            this.folderNew.mAccountId = this.accountId;
            if (this.isFavorite) {
                this.mCloudUploadManager.saveFolder(this.folderNew);
                this.mCloudUploadManager.syncFolderItems(this.folderNew, this.isSyncItems, this.itemList, this.index, this.count);
            } else if (this.isSyncItems) {
                this.mCloudUploadManager.saveFolder(this.folderNew);
                this.mCloudUploadManager.uploadFolderContents(this.folderNew, this.itemList, this.index, this.count);
            } else {
                // Neither flag set: the folder is saved at its batch position with no item work.
                this.mCloudUploadManager.saveFolderAt(this.folderNew, this.index, this.count);
            }
        }
    }
}
