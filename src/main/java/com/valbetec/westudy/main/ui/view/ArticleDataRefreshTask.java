/*
 * Background task that first runs the base task's own step and then asks the document sync manager
 * singleton to refresh.
 */
package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.sync.DocSyncManager;

class ArticleDataRefreshTask extends BaseTask {
    final ArticleListLayer layer;

    ArticleDataRefreshTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        super.run();
        DocSyncManager.getInstance().refresh();
    }
}
