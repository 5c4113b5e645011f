/*
 * Task that first runs the base TaskRunner's own run logic and then asks the shared ArticleServer
 * to pull content for the page's current item.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.cloud.sync.ArticleServer;

class CloudSyncTask extends TaskRunner {
    final WebDetailPage page;

    CloudSyncTask(WebDetailPage instance) {
        this.page = instance;
    }

    public void run() {
        super.run();
        ArticleServer.getInstance().pullContent(this.page.item);
    }
}
