/*
 * Handles the reply to a folder contents change. Success sets mState to 0 and saves the folder at
 * its batch position. Failure resends changeFolderContents once with the folder's id, name and the
 * same idList, giving FolderStateRetryCallback this object.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libdata.studyengine.cloud.sync.FolderServer;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libwestudy.network.listener.FolderInfoListener;

import java.util.ArrayList;

class FolderStateCallback implements FolderInfoListener {
    final CloudUploadManager uploadManager;
    final FolderItemNew folder;
    final int index;
    final int count;
    /**
     * Raw list of ids sent to the server, kept so the retry can resend it unchanged.
     */
    final ArrayList idList;

    FolderStateCallback(CloudUploadManager cloudUploadManager, FolderItemNew folderItemNew, int index, int count, ArrayList idList) {
        this.uploadManager = cloudUploadManager;
        this.folder = folderItemNew;
        this.index = index;
        this.count = count;
        this.idList = idList;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            // mState is cleared before saveFolderAt, so the saved folder carries state 0.
            this.folder.mState = 0;
            this.uploadManager.saveFolderAt(this.folder, this.index, this.count);
            return;
        }
        FolderServer.getInstance().changeFolderContents(true, this.folder.mFolderId, this.folder.mFolderName, this.idList, new FolderStateRetryCallback(this));
    }
}
