/*
 * Handles the server reply for a folder's state-32 step, then moves the chain on to
 * uploadContentConnects.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.valmetro.request.listener.FolderResultListener;

class FolderConnectCallback implements FolderResultListener {
    final CloudUploadManager manager;
    final FolderItemNew folder;

    FolderConnectCallback(CloudUploadManager manager, FolderItemNew folder) {
        this.manager = manager;
        this.folder = folder;
    }

    @Override
    public void onFolderResult(int responseCode, UserFoldInfo folderInfo) {
        // On success it copies the update time, clears state 32 and passes the folder to
        // hasFolder. If that returns true, the c_i_n rows with c1 equal to the local id and c4 '2'
        // are removed, and ConnectDeleteCallback continues the chain afterwards.
        if (responseCode == 0 && folderInfo != null) {
            folder.mUpdateTime = folderInfo.updateTime;
            folder.removeState(32);

            String whereClause = "f0=" + folder.mId;
            UpdateParam updateParam = new UpdateParam("f_i_n", whereClause, null);
            if (StorageManager.getInstance().hasFolder(updateParam, folder)) {
                String connectWhere = "c1='" + folder.mId + "' and c4 ='2'";
                DeleteParam deleteParam = new DeleteParam("c_i_n", connectWhere, null);
                StorageManager.getInstance().unloadContainer(deleteParam, new ConnectDeleteCallback(this));
            } else {
                manager.uploadContentConnects(folder);
            }
        } else {
            // On failure state 32 stays set, but the chain still goes on to the state-16 step.
            manager.uploadContentConnects(folder);
        }
    }
}
