/*
 * Handles the server reply for the final state-16 step, sending a folder's c4 '1' content ids.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libwestudy.network.valmetro.request.listener.FolderResultListener;

class ContentConnectCallback implements FolderResultListener {
    final CloudUploadManager manager;
    final FolderItemNew folder;

    ContentConnectCallback(CloudUploadManager manager, FolderItemNew folder) {
        this.manager = manager;
        this.folder = folder;
    }

    @Override
    public void onFolderResult(int responseCode, UserFoldInfo folderInfo) {
        // On success the update time is copied and state 16 cleared before the folder goes to
        // hasFolder. When that returns true, loadItem gets an UpdateParam for c_i_n rows with c1
        // equal to the local id and c4 '1', with no callback. A non-zero code or null info does
        // nothing, so state 16 stays set on the folder object.
        if (responseCode == 0 && folderInfo != null) {
            folder.mUpdateTime = folderInfo.updateTime;
            folder.removeState(16);

            String whereClause = "f0=" + folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            if (StorageManager.getInstance().hasFolder(updateParam, folder)) {
                String connectWhere = "c1='" + folder.mId + "' and c4 ='1'";
                UpdateParam connectParam = new UpdateParam("c_i_n", connectWhere, null);
                StorageManager.getInstance().loadItem(connectParam, (BooleanCallback) null);
            }
        }
    }
}
