/*
 * Second and final handler for an item removal. On success it repeats DeleteItemCallback's local
 * delete and last-item check using the original callback's fields. On failure it does nothing, so
 * the row stays and, for the last item, uploadStateItems is not started.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class DeleteItemRetryCallback implements UserCollectOperListener {
    final DeleteItemCallback deleteCallback;

    DeleteItemRetryCallback(DeleteItemCallback deleteItemCallback) {
        this.deleteCallback = deleteItemCallback;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            DeleteParam deleteParam = new DeleteParam("s0='" + this.deleteCallback.deleteId.mId + "'", null);
            StorageManager.getInstance().deleteMatching(deleteParam);
            if (this.deleteCallback.index == this.deleteCallback.count - 1) {
                this.deleteCallback.uploadManager.uploadStateItems(this.deleteCallback.accountId);
            }
        }
    }
}
