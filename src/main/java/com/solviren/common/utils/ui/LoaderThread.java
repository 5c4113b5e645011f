/*
 * A task whose run hands the executing thread to loader.runLoop.
 */
package com.solviren.common.utils.ui;

import com.solviren.common.thread.TaskRunner;

/**
 * 加载线程：执行 loader 的取任务循环，收到取消任务后结束
 */
class LoaderThread extends TaskRunner {
    final AsyncLoader loader;

    LoaderThread(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.runLoop();
    }
}
