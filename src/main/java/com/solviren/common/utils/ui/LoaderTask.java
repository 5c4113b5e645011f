/*
 * Sweeps the static AsyncLoader.loaders collection of weak references, removing those whose loader
 * has been garbage collected, and logs how many loaders are still alive.
 */
package com.solviren.common.utils.ui;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.packages.Logger;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * 调试用：清掉已回收 loader 的弱引用并记下还在用的个数
 */
class LoaderTask extends TaskRunner {
    final AsyncLoader loader;

    LoaderTask(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        int alive = 0;
        // The raw cast lets the generic iterator of the static collection be used as a typed one.
        Iterator<WeakReference<AsyncLoader<?, ?, ?>>> it = (Iterator) AsyncLoader.loaders.iterator();
        while (it.hasNext()) {
            // A cleared reference means its loader was collected; it.remove deletes the entry from
            // the collection itself.
            if (it.next().get() == null) {
                it.remove();
            } else {
                alive++;
            }
        }
        Logger.debug("_AsyncLoader", "alive loaders: " + alive);
    }
}
