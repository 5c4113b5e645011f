/*
 * Runnable that makes the page's bottom bar visible and leaves it untouched when it is already
 * visible.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ShowViewRunnable implements Runnable {
    final WebDetailPage page;

    ShowViewRunnable(WebDetailPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        if (page.bottomBar.getVisibility() != View.VISIBLE) {
            page.bottomBar.setVisibility(View.VISIBLE);
        }

    }
}
