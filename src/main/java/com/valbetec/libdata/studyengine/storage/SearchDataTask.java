/*
 * Deferred search. It stores query parameters and a DataItemNewCallback, then passes them to
 * StorageHolder.searchData when run. The callback type differs from the list callback used for
 * binding.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;

class SearchDataTask implements Runnable {
    final ThreadedStorageManager manager;
    final QueryParams params;
    final DataItemNewCallback callback;

    SearchDataTask(ThreadedStorageManager manager, QueryParams params, DataItemNewCallback callback) {
        this.manager = manager;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().searchData(params, callback);
    }
}
