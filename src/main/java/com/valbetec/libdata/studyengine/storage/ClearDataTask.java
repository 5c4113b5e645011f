/*
 * Deferred clear request. It keeps query parameters and a batch callback, and when run passes them
 * unchanged to StorageHolder.clearData, so which rows are cleared depends wholly on the given
 * params.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;

class ClearDataTask implements Runnable {
    final ThreadedStorageManager manager;
    final DataItemNewBatchCallback callback;
    final QueryParams params;

    ClearDataTask(ThreadedStorageManager manager, QueryParams params, DataItemNewBatchCallback callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The singleton is fetched at run time, on whichever thread executes this task.
        StorageHolder.getInstance().clearData(params, callback);
    }
}
