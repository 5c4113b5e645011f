package com.valbetec.westudy.app.startup;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;

import java.util.List;

class CloudSaveCallback implements IntCodeCallback {

    final CloudDataCallback outer;
    final List items;

    CloudSaveCallback(CloudDataCallback dc, List list) {
        outer = dc;
        items = list;
    }

    /**
     * The result code is ignored, so an export is scheduled on a pool thread every time.
     */
    @Override
    public void onResult(int code) {
        ThreadPool.execute(new CloudSaveTask(this));
    }
}
