/*
 * Deferred folder query. It stores query parameters and a folder-list callback, and when run
 * passes them to StorageHolder.queryData.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;

class QueryDataTask implements Runnable {
    final ThreadedStorageManager manager;
    final QueryParams params;
    final com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback callback;

    QueryDataTask(ThreadedStorageManager manager, QueryParams params, com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        // run returns nothing, so the callback is the only path by which the folder list reaches
        // the caller.
        StorageHolder.getInstance().queryData(params, callback);
    }
}
