/*
 * Handles the cloud reply to creating a folder. On result 0 it clears state 1 and copies the cloud
 * folder id and the create and update times onto the folder, then writes it back through
 * deleteFolder; other results only record a stat event. When cloudEnabled was set, it then answers
 * the caller from the local id check, id >= 0, whatever the cloud result was.
 */
package com.valbetec.libdata.studyengine.favorite;

import ValmeTro.UserFoldInfo;

import com.valbetec.libwestudy.network.listener.FolderInfoListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

class FolderCreateCloudCallback implements FolderInfoListener {
    final FolderCreateCallback parentCallback;
    /**
     * Local row id from the save, read only by the final callback check.
     */
    final long id;
    FolderCreateCloudCallback(FolderCreateCallback parentCallback, long id) {
        this.parentCallback = parentCallback;
        this.id = id;
    }

    @Override
    public void onFolderInfo(int result, UserFoldInfo info) {
        if (result == 0) {
            parentCallback.folder.removeState(1);
            parentCallback.folder.mFolderId = info.foldId;
            parentCallback.folder.mCreateTime = info.createTime;
            parentCallback.folder.mUpdateTime = info.updateTime;
            parentCallback.owner.deleteFolder(parentCallback.folder);
            // 成功
            StatEventReporter.report(393118, new String[]{"3", "1"});
        } else {
            // 失败
            StatEventReporter.report(393118, new String[]{"3", "2"});
        }
        // Answered once the cloud id is set, as the caller files the article under it.
        if (parentCallback.callback != null && parentCallback.cloudEnabled) {
            parentCallback.callback.onResult(id >= 0);
        }
    }
}
