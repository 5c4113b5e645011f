/*
 * Deferred bind request. It captures query parameters and a list callback when built, then passes
 * both to StorageHolder.bindData when run. Any result comes back through the callback, since run
 * returns nothing.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.DataItemListCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;

class BindDataTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataItemListCallback callback;
    final QueryParams params;

    /**
     * Only references are stored, so changes a caller makes to the same QueryParams object before
     * run are seen by the bind.
     */
    BindDataTask(ThreadedStorageManager manager, QueryParams params, DataItemListCallback callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().bindData(params, callback);
    }
}
