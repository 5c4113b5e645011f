/*
 * Runs after a successful collect sync. It reloads the current page at the current page size,
 * sends the results through ArticleSyncForwarder, and shows a sync-complete toast.
 */
package com.valbetec.westudy.main.ui.view;

import com.solviren.common.utils.packages.Toaster;

class CloudSyncDoneTask implements Runnable {
    final CloudSyncCallback callback;

    CloudSyncDoneTask(CloudSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.layer.loadItems(
                callback.task.layer.page,
                callback.task.layer.pageSize,
                new ArticleSyncForwarder(this));

        Toaster.showTextWithDuration("数据同步完成", 1);
    }
}
