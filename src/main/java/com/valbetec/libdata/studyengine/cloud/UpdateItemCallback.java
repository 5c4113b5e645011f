/*
 * Handles the reply to a setCollect(false, ...) request for one item in a batch. Success sets
 * mState to 0, writes the item for rows whose s0 equals its mId, and moves the batch on at the
 * last item. Failure retries once with the same false flag and an UpdateItemRetryCallback; it
 * follows the same shape as SyncItemCallback.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;

class UpdateItemCallback implements UserCollectOperListener {
    final CloudUploadManager uploadManager;
    final DataItemNew item;
    final int index;
    final int count;
    final long accountId;

    UpdateItemCallback(CloudUploadManager cloudUploadManager, DataItemNew dataItemNew, int index, int count, long accountId) {
        this.uploadManager = cloudUploadManager;
        this.item = dataItemNew;
        this.index = index;
        this.count = count;
        this.accountId = accountId;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            // mId is turned into a string so it can be bound to the s0 placeholder.
            UpdateParam updateParam = new UpdateParam("s0=?", new String[]{String.valueOf(this.item.mId)});
            // The state is cleared on the item before it is handed to storage, so the written data
            // carries state 0.
            this.item.mState = 0;
            StorageManager.getInstance().hasDataItem(updateParam, this.item);
            // The final item, index count - 1, triggers uploadStateItems with the account id.
            if (this.index == this.count - 1) {
                this.uploadManager.uploadStateItems(this.accountId);
                return;
            }
            return;
        }
        // The login token is read from LoginPrefs at retry time, not when the batch started.
        ArticleServer.getInstance().setCollect(false, this.item, LoginPrefs.getInstance().getToken(), new UpdateItemRetryCallback(this));
    }
}
