/*
 * First stage of the connected count report. It receives a count and passes a
 * CountAccumulateCallback holding that count to StorageManager.addLegacyCallback.
 */
package com.valbetec.westudy.image;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

/**
 * @describe 数据条数查询回调
 */

final class CountLoadCallback implements IntResultCallback {
    CountLoadCallback() {
        super();
    }

    @Override
    public void onResult(int count) {
        StorageManager.getInstance().addLegacyCallback(new CountAccumulateCallback(this, count));
    }
}
