/*
 * When the web view reports that it is ready, posts empty message 3 to the page's Handler, which
 * handles it on that Handler's thread.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.webview.OnPageReadyListener;

class LoadFinishedCallback implements OnPageReadyListener {
    final WebDetailPage page;

    LoadFinishedCallback(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onReady() {
        page.getHandler().sendEmptyMessage(3);
    }
}
