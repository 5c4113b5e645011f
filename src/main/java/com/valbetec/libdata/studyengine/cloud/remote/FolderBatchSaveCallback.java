/*
 * Completes one folder save in a batch, either by saving its UserFolderMap relation or by counting
 * a failure. completed and success are one-element arrays, so every callback of a batch updates
 * the same counter and flag. When completed reaches total, the IntCallback gets -1 if any step
 * failed and 0 otherwise.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import com.avos.avoscloud.AVACL;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;
import com.valbetec.libdata.studyengine.cloud.callback.IntCallback;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;

class FolderBatchSaveCallback extends SaveCallback {
    UserEntity user;
    FolderCloudManager manager;
    int total;
    int[] completed;
    boolean[] success;
    IntCallback callback;
    AVObject folderObject;
    FolderItem folderItem;
    AVACL acl;

    @Override
    public void done(AVException e) {
        if (e == null) {
            String objectId = folderObject.getObjectId();
            // On success, the folder's completion is counted later by FolderItemSaveCallback, once
            // the relation save ends.
            AVObject relation = manager.createUserFolderMap(user.getUserId(), objectId, acl);
            relation.saveInBackground(new FolderItemSaveCallback(this, relation));
        } else {
            completed[0] += 1;
            success[0] = false;
            if (completed[0] == total && callback != null) {
                int ret = !success[0] ? -1 : 0;
                callback.onResult(ret);
            }
        }
    }
}
