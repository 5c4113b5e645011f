/*
 * Handles the single retried folder create. It applies the reply to the parent's folder the same
 * way as FolderCreateCallback.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libwestudy.network.valmetro.request.listener.FolderResultListener;

class FolderCreateRetryCallback implements FolderResultListener {
    final FolderCreateCallback parent;

    FolderCreateRetryCallback(FolderCreateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFolderResult(int responseCode, UserFoldInfo folderInfo) {
        // On a non-zero code nothing happens: state 1 stays set and the chain stops for this
        // folder.
        if (responseCode == 0) {
            parent.folder.mCreateTime = folderInfo.createTime;
            parent.folder.mUpdateTime = folderInfo.updateTime;
            parent.folder.mFolderId = folderInfo.foldId;
            parent.folder.removeState(1);

            String whereClause = "f0=" + parent.folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            if (StorageManager.getInstance().hasFolder(updateParam, parent.folder)) {
                parent.manager.updateFolder(parent.folder);
            }
        }
    }
}
