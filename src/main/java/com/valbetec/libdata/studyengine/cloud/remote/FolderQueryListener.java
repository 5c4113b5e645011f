/*
 * Receives the storage result of FolderCloudManager.queryFolder and discards it; the manager field
 * is stored but not read here.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class FolderQueryListener implements BooleanCallback {
    final FolderCloudManager manager;

    FolderQueryListener(FolderCloudManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(boolean success) {
        // 直接忽略结果
    }
}
