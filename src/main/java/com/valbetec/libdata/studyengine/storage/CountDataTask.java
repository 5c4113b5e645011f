/*
 * Counts stored rows with a fixed query, not caller-supplied parameters, and reports the count to
 * the int callback through StorageHolder.countData.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;

class CountDataTask implements Runnable {
    final ThreadedStorageManager manager;
    final com.valbetec.libdata.studyengine.storage.callback.IntResultCallback callback;

    CountDataTask(ThreadedStorageManager manager, com.valbetec.libdata.studyengine.storage.callback.IntResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The filter is hard-coded: a row is counted only when s15 equals 'local' and s4 differs
        // from one fixed text value. The first argument is "d_i".
        QueryParams queryParams = new QueryParams("d_i", null, "s15='local' and s4!='知了收藏'", null, null, null, null);
        StorageHolder.getInstance().countData(queryParams, callback);
    }
}
