/*
 * TaskRunner that ArticleWebViewClient starts when a page finishes; run() calls the host's
 * loadRemoteScripts after TaskRunner's own run.
 */
package com.valbetec.westudy.main.ui.webview;

import com.solviren.common.thread.TaskRunner;

class PageLoadTask extends TaskRunner {
    final ArticleWebViewClient owner;
    PageLoadTask(ArticleWebViewClient instance) {
        owner = instance;
    }
    @Override
    public void run() {
        super.run();
        owner.host.loadRemoteScripts();
    }
}
