/*
 * Maps load-progress values from the web view wrapper onto the page's progress bar.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.webview.OnActionSelectedListener;

class WebProgressListener implements OnActionSelectedListener {
    final ArticleDetailPage page;

    WebProgressListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onActionSelected(int type) {
        // keep a minimum visible progress
        if (type < 10) {
            type = 10;
        }
        // Example: 5 shows 10, 57 shows 57, and 100 or more fills the bar and posts message 0,
        // which hides it.
        if (type >= 100) {
            page.progressBar.setProgress(100);
            page.getHandler().sendEmptyMessage(0);
        } else {
            page.progressBar.setProgress(type);
        }
    }
}
