/*
 * Second step of deleting a local item that sits in a folder: once the item row is gone, it tells
 * the caller and then deletes the folder link row described by folderQuery.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.favorite.ResultCallback;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class DeleteFolderCallback implements BooleanCallback {
    final StudyItemManager manager;
    final ResultCallback callback;
    final DeleteParam folderQuery;


    DeleteFolderCallback(final StudyItemManager manager, final ResultCallback callback, DeleteParam folderQuery) {
        this.manager = manager;
        this.callback = callback;
        this.folderQuery = folderQuery;
    }

    @Override
    public void onResult(boolean success) {
        // The caller hears only whether the item row was deleted; the result of deleting the link
        // row is never reported.
        if (callback != null) {
            callback.onResult(success);
        }
        if (success) {
            // The link row is removed only after the item delete succeeds, so a failed item delete
            // leaves both rows in place.
            StorageManager.getInstance().deleteMatching(folderQuery);
        }
    }


}
