/*
 * Entry task of the cloud-sync chain. After the base task's own step it syncs collects, and
 * CloudSyncCallback acts on the boolean result.
 */
package com.valbetec.westudy.main.ui.view;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;

class CloudSyncTask extends BaseTask {
    final ArticleListLayer layer;

    CloudSyncTask(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void run() {
        super.run();
        ArticleServer.getInstance().syncCollects(new CloudSyncCallback(this));
    }
}
