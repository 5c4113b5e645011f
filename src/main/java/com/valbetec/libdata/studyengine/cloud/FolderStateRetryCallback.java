/*
 * Second handler for a folder contents change. Success clears mState to 0 and saves, as the first
 * attempt does. Failure adds flag 16 instead, so saveFolderAt runs for this index on both outcomes
 * and the batch keeps moving.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;

class FolderStateRetryCallback implements FolderInfoListener {
    final FolderStateCallback stateCallback;

    FolderStateRetryCallback(FolderStateCallback folderStateCallback) {
        this.stateCallback = folderStateCallback;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            this.stateCallback.folder.mState = 0;
            this.stateCallback.uploadManager.saveFolderAt(this.stateCallback.folder, this.stateCallback.index, this.stateCallback.count);
            return;
        }
        this.stateCallback.folder.addState(16);
        this.stateCallback.uploadManager.saveFolderAt(this.stateCallback.folder, this.stateCallback.index, this.stateCallback.count);
    }
}
