/*
 * Handles the reply to a setCollect(true, ...) request for one item in a batch. Success resets the
 * item's mState to 0, writes the item through StorageManager.hasDataItem with a selection on s0,
 * and starts uploadStateItems when this is the last item. Failure repeats setCollect(true, ...)
 * once with the current login token and a SyncItemRetryCallback.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;

class SyncItemCallback implements UserCollectOperListener {
    final CloudUploadManager uploadManager;
    final DataItemNew item;
    final int index;
    final int count;
    final long accountId;

    SyncItemCallback(CloudUploadManager cloudUploadManager, DataItemNew dataItemNew, int index, int count, long accountId) {
        this.uploadManager = cloudUploadManager;
        this.item = dataItemNew;
        this.index = index;
        this.count = count;
        this.accountId = accountId;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            // The item's mId is bound to the s0 placeholder as a string.
            UpdateParam updateParam = new UpdateParam("s0=?", new String[]{String.valueOf(this.item.mId)});
            // mState is set before the write, so the item passed to storage carries state 0.
            this.item.mState = 0;
            StorageManager.getInstance().hasDataItem(updateParam, this.item);
            // For a batch of count 4, only the callback with index 3 starts uploadStateItems.
            if (this.index == this.count - 1) {
                this.uploadManager.uploadStateItems(this.accountId);
                return;
            }
            return;
        }
        ArticleServer.getInstance().setCollect(true, this.item, LoginPrefs.getInstance().getToken(), new SyncItemRetryCallback(this));
    }
}
