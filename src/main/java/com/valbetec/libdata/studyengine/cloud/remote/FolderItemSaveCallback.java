/*
 * Finishes one folder of a batch after its UserFolderMap relation save. It counts the completion,
 * copies the user id, folder cloud id and relation creation time into the FolderItem, and writes
 * the item locally through queryFolder.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;

class FolderItemSaveCallback extends SaveCallback {
    final FolderBatchSaveCallback parent;
    /**
     * Holds the relation passed in by FolderBatchSaveCallback, while parent.folderObject is the
     * saved folder itself.
     */
    final AVObject folderObject;

    FolderItemSaveCallback(FolderBatchSaveCallback parent, AVObject folderObject) {
        this.parent = parent;
        this.folderObject = folderObject;
    }

    @Override
    public void done(AVException e) {
        parent.completed[0] += 1;
        if (e == null) { // 必须添加成功
            parent.folderItem.mUserId = parent.user.getUserId(); // 更新UserId
            parent.folderItem.mCloudId = parent.folderObject.getObjectId(); // 更新Cloud字段
            parent.folderItem.mTime = folderObject.getCreatedAt().getTime();
            parent.manager.queryFolder(parent.folderItem);
        } else {
            parent.success[0] = false;
        }
        if (parent.completed[0] == parent.total && parent.callback != null) {
            int ret = !parent.success[0] ? -1 : 0;
            parent.callback.onResult(ret);
        }
    }
}
