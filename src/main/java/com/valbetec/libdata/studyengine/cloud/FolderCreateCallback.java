/*
 * Handles the server reply to creating a folder marked with state 1. It stores the returned ids
 * and times and then continues through updateFolder.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.valmetro.request.listener.FolderResultListener;
import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;

class FolderCreateCallback implements FolderResultListener {
    final CloudUploadManager manager;
    final FolderItemNew folder;

    FolderCreateCallback(CloudUploadManager manager, FolderItemNew folder) {
        this.manager = manager;
        this.folder = folder;
    }

    @Override
    public void onFolderResult(int responseCode, UserFoldInfo folderInfo) {
        // Only the code is tested here; info fields are copied, state 1 is cleared, and the chain
        // continues only if hasFolder returns true.
        if (responseCode == 0) {
            folder.mCreateTime = folderInfo.createTime;
            folder.mUpdateTime = folderInfo.updateTime;
            folder.mFolderId = folderInfo.foldId;
            folder.removeState(1);

            String whereClause = "f0=" + folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            if (StorageManager.getInstance().hasFolder(updateParam, folder)) {
                manager.updateFolder(folder);
            }
        } else {
            // A non-zero code sends one more create request. The retry callback does not retry
            // again, so at most two attempts are made.
            FolderServer.getInstance().createFolder(folder.mFolderName, new FolderCreateRetryCallback(this));
        }
    }
}
