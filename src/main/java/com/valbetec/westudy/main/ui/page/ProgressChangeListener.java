/*
 * Maps web load progress onto the page's progress bar with a floor of 10; at 100 or more it fills
 * the bar and sends message 0 to the page's Handler.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.webview.OnActionSelectedListener;

class ProgressChangeListener implements OnActionSelectedListener {
    final WebDetailPage page;

    ProgressChangeListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onActionSelected(int newProgress) {
        // Example: an input of 4 shows as 10, 57 shows as 57, and 120 shows as 100 and sends
        // message 0.
        int progress = newProgress < 10 ? 10 : newProgress;
        if (progress >= 100) {
            page.loadProgress.setProgress(100);
            page.getHandler().sendEmptyMessage(0);
        } else {
            page.loadProgress.setProgress(progress);
        }
    }
}
