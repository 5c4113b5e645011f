package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;

import java.util.List;

/**
 * Reply to a folder create. On success it copies the server fields onto folderNew and picks the
 * next step from the two flags.
 */
class FolderSyncCallback implements FolderInfoListener {
    final FolderItemNew folderNew;
    final boolean isFavorite;
    final boolean isSyncItems;
    final List itemList;
    final int index;
    final int count;
    final long accountId;
    final CloudUploadManager mCloudUploadManager;

    FolderSyncCallback(CloudUploadManager cloudUploadManager, FolderItemNew folderItemNew, long j, boolean z, boolean z2, List list, int i, int i2) {
        this.mCloudUploadManager = cloudUploadManager;
        this.folderNew = folderItemNew;
        this.accountId = j;
        this.isFavorite = z;
        this.isSyncItems = z2;
        this.itemList = list;
        this.index = i;
        this.count = i2;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode != 0) {
            // Only code 100027 is retried, by creating the folder again by name. Other failures
            // end here with nothing saved.
            if (retCode == 100027) {
                FolderServer.getInstance().createFolder(this.folderNew.mFolderName, new FolderSyncRetryCallback(this));
            }
        } else if (userFoldInfo != null) {
            this.folderNew.mFolderId = userFoldInfo.foldId;
            this.folderNew.mCreateTime = userFoldInfo.createTime;
            this.folderNew.mUpdateTime = userFoldInfo.updateTime;
            this.folderNew.mAccountId = this.accountId;
            // isFavorite takes priority over isSyncItems. When neither is set, the folder is only
            // saved at its batch index.
            if (this.isFavorite) {
                this.mCloudUploadManager.saveFolder(this.folderNew);
                this.mCloudUploadManager.syncFolderItems(this.folderNew, this.isSyncItems, this.itemList, this.index, this.count);
            } else if (this.isSyncItems) {
                this.mCloudUploadManager.saveFolder(this.folderNew);
                this.mCloudUploadManager.uploadFolderContents(this.folderNew, this.itemList, this.index, this.count);
            } else {
                this.mCloudUploadManager.saveFolderAt(this.folderNew, this.index, this.count);
            }
        }
    }
}
