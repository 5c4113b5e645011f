/*
 * Second handler for a folder update. Success takes the same branch as FolderFetchCallback.
 * Failure adds state flag 8 and still calls saveFolderAt, so the batch position is passed on
 * whether or not the server accepted the change.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;

class FolderFetchRetryCallback implements FolderInfoListener {
    final FolderFetchCallback fetchCallback;

    FolderFetchRetryCallback(FolderFetchCallback folderFetchCallback) {
        this.fetchCallback = folderFetchCallback;
    }

    @Override
    public void onFolderInfo(int retCode, UserFoldInfo userFoldInfo) {
        if (retCode == 0) {
            if (this.fetchCallback.syncContents) {
                this.fetchCallback.uploadManager.uploadFolderContents(this.fetchCallback.folder, this.fetchCallback.itemList, this.fetchCallback.index, this.fetchCallback.count);
            } else {
                this.fetchCallback.uploadManager.saveFolderAt(this.fetchCallback.folder, this.fetchCallback.index, this.fetchCallback.count);
            }
            return;
        }
        // The flag is added before saveFolderAt, so the folder handed to it already carries the
        // flag.
        this.fetchCallback.folder.addState(8);
        this.fetchCallback.uploadManager.saveFolderAt(this.fetchCallback.folder, this.fetchCallback.index, this.fetchCallback.count);
    }
}
