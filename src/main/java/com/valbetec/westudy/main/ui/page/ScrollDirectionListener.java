/*
 * Reacts to scroll changes on ArticleDetailPage. Mostly vertical moves larger than 2 pixels clear
 * the web view's text selection. The bottom bar slides by its own height, in or out depending on
 * direction, unless a slide is still running.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.view.OnRegionChangedListener;

class ScrollDirectionListener implements OnRegionChangedListener {
    final ArticleDetailPage page;

    ScrollDirectionListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onRegionChanged(int l, int t, int oldl, int oldt) {
        boolean down;
        // Mostly horizontal moves and zero moves return early. Example: t going from 300 to 280
        // with l unchanged is vertical and larger than 2, so the selection is cleared and t < oldt
        // brings the bar back.
        if (Math.abs(t - oldt) > Math.abs(l - oldl)) {
            if (Math.abs(t - oldt) > 2) {
                page.webHelper.clearSelectionState();
            }
        } else {
            return;
        }
        if (page.barAnimating) {
            return;
        }
        // show the bar when scrolling back up, hide it when scrolling further down
        down = t < oldt;
        if (down) {
            if (!page.barVisible) {
                page.barAnimating = true;
                page.barLayout.animate().translationYBy(-page.barLayout.getHeight()).setListener(page.barAnimListener);
                page.barVisible = true;
            }
        } else {
            if (page.barVisible) {
                page.barAnimating = true;
                page.barLayout.animate().translationYBy(page.barLayout.getHeight()).setListener(page.barAnimListener);
                page.barVisible = false;
            }
        }
    }
}
