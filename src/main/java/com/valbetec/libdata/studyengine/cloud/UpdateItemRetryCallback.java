/*
 * Final handler for the setCollect(false, ...) request. Success clears mState, writes the item for
 * rows whose s0 equals its mId, and starts uploadStateItems if it was the last item. Failure does
 * nothing, so a failing last item leaves uploadStateItems unstarted.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class UpdateItemRetryCallback implements UserCollectOperListener {
    final UpdateItemCallback updateCallback;

    UpdateItemRetryCallback(UpdateItemCallback updateItemCallback) {
        this.updateCallback = updateItemCallback;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            UpdateParam updateParam = new UpdateParam("s0=?", new String[]{String.valueOf(this.updateCallback.item.mId)});
            this.updateCallback.item.mState = 0;
            StorageManager.getInstance().hasDataItem(updateParam, this.updateCallback.item);
            if (this.updateCallback.index == this.updateCallback.count - 1) {
                this.updateCallback.uploadManager.uploadStateItems(this.updateCallback.accountId);
            }
        }
    }
}
