/*
 * Handles the server reply for a folder's state-8 property step, then continues to
 * uploadFavoriteConnects.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.valmetro.request.listener.FolderResultListener;

class FolderPropertyCallback implements FolderResultListener {
    final CloudUploadManager manager;
    final FolderItemNew folder;

    FolderPropertyCallback(CloudUploadManager manager, FolderItemNew folder) {
        this.manager = manager;
        this.folder = folder;
    }

    @Override
    public void onFolderResult(int responseCode, UserFoldInfo folderInfo) {
        // On success it copies the update time and server id, clears state 8 and passes the folder
        // to hasFolder. The chain continues only if that returns true.
        if (responseCode == 0 && folderInfo != null) {
            folder.mUpdateTime = folderInfo.updateTime;
            folder.mFolderId = folderInfo.foldId;
            folder.removeState(8);

            String whereClause = "f0=" + folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            if (StorageManager.getInstance().hasFolder(updateParam, folder)) {
                manager.uploadFavoriteConnects(folder);
            }
        } else {
            // On failure state 8 stays set, but the chain still moves to the state-32 step.
            manager.uploadFavoriteConnects(folder);
        }
    }
}
