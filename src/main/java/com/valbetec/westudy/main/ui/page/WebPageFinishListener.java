/*
 * Page-ready callback for ArticleDetailPage; it posts empty message 3 so the page's handler
 * responds on its own thread.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.webview.OnPageReadyListener;

class WebPageFinishListener implements OnPageReadyListener {
    final ArticleDetailPage page;

    WebPageFinishListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onReady() {
        page.getHandler().sendEmptyMessage(3);
    }
}
