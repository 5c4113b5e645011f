/*
 * Final handler for the setCollect(true, ...) request. Success performs the same state reset,
 * write and last-item check as SyncItemCallback through its fields. Failure does nothing, so the
 * stored state stays as it was and, for the last item, uploadStateItems is not started.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class SyncItemRetryCallback implements UserCollectOperListener {
    final SyncItemCallback syncCallback;

    SyncItemRetryCallback(SyncItemCallback syncItemCallback) {
        this.syncCallback = syncItemCallback;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (retCode == 0) {
            UpdateParam updateParam = new UpdateParam("s0=?", new String[]{String.valueOf(this.syncCallback.item.mId)});
            this.syncCallback.item.mState = 0;
            StorageManager.getInstance().hasDataItem(updateParam, this.syncCallback.item);
            if (this.syncCallback.index == this.syncCallback.count - 1) {
                this.syncCallback.uploadManager.uploadStateItems(this.syncCallback.accountId);
            }
        }
    }
}
