/*
 * Runnable holding a PropertyStorage. When run, it posts a SaveTask built from itself to
 * ThreadPool instead of saving on the current thread.
 */
package com.solviren.common.filesystem.storage.properties;

import com.solviren.common.thread.pool.ThreadPool;

/**
 * 到点后把写文件交给后台线程
 */
final class SaveScheduler implements Runnable {
    final PropertyStorage storage;

    SaveScheduler(PropertyStorage storage) {
        this.storage = storage;
    }

    @Override
    public void run() {
        ThreadPool.execute(new SaveTask(this));
    }
}
