/*
 * Reacts to web view scroll changes by leaving text selection and by sliding the page's layout bar
 * by its own height. firstLoad records which way the bar last moved: it becomes true after a move
 * by minus the height and false after the opposite move.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.view.OnRegionChangedListener;

class ScrollDirectionListener2 implements OnRegionChangedListener {
    final WebDetailPage page;

    ScrollDirectionListener2(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onRegionChanged(int l, int t, int oldl, int oldt) {
        // Changes where the horizontal delta is at least as large as the vertical one are ignored.
        if (Math.abs(t - oldt) > Math.abs(l - oldl)) {
            // A vertical move of 1 or 2 pixels keeps the selection.
            if (Math.abs(t - oldt) > 2) {
                page.webHelper.leaveSelectionMode2();
            }

            // barHidden stays true while a bar animation runs, blocking overlapping animations.
            if (!page.barHidden) {
                // Example: with firstLoad false, a change from oldt 520 to t 500 moves the bar by
                // minus its height; a later change from 500 to 540 moves it back once barHidden
                // has cleared.
                boolean scrollingDown = t < oldt;
                if (scrollingDown) {
                    if (!page.firstLoad) {
                        page.barHidden = true;
                        page.layoutBar.animate()
                                .translationYBy(-page.layoutBar.getHeight())
                                .setListener(page.animatorListener);
                        page.firstLoad = true;
                    }
                } else if (page.firstLoad) {
                    page.barHidden = true;
                    page.layoutBar.animate()
                            .translationYBy(page.layoutBar.getHeight())
                            .setListener(page.animatorListener);
                    page.firstLoad = false;
                }

            }
        }
    }
}
