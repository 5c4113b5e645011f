/*
 * Handles the server reply for one item in a batch of removals. On success it deletes the matching
 * local row, and for the last item of the batch it starts uploadStateItems. On any nonzero code it
 * sends one addCollect request, with a DeleteItemRetryCallback that reads this object's fields.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;

class DeleteItemCallback implements UserCollectOperListener {
    final CloudUploadManager uploadManager;
    final DataItemNew deleteId;
    /**
     * Zero-based position of this item in the batch; it is compared with count - 1 so that only
     * the last item's callback starts the next step.
     */
    final int index;
    final int count;
    final long accountId;

    DeleteItemCallback(CloudUploadManager cloudUploadManager, DataItemNew dataItemNew, int index, int count, long accountId) {
        this.uploadManager = cloudUploadManager;
        this.deleteId = dataItemNew;
        this.index = index;
        this.count = count;
        this.accountId = accountId;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            // Selects local rows whose s0 column equals the item's mId; no selection arguments are
            // passed.
            DeleteParam deleteParam = new DeleteParam("s0='" + this.deleteId.mId + "'", null);
            StorageManager.getInstance().deleteMatching(deleteParam);
            // With count 3, only the callback with index 2 calls uploadStateItems, while indices 0
            // and 1 delete their row and return.
            if (this.index == this.count - 1) {
                this.uploadManager.uploadStateItems(this.accountId);
                return;
            }
            return;
        }
        // A failed reply is retried once with the current login token; the retry callback does not
        // retry again.
        ArticleServer.getInstance().addCollect(this.deleteId, LoginPrefs.getInstance().getToken(), new DeleteItemRetryCallback(this));
    }
}
