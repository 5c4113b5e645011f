/*
 * Hides and restores the page's layoutBar on vertical swipes by sliding it by its own height,
 * running only one animation at a time.
 */
package com.valbetec.westudy.main.ui.page;

import android.animation.Animator;
import android.view.GestureDetector;
import android.view.MotionEvent;

class PageScrollListener extends GestureDetector.SimpleOnGestureListener {
    private boolean visible = true;
    final BaseBrowsePage page;
    /**
     * Set when a slide starts and cleared by ToolbarAnimListener when it ends; gestures are
     * ignored while it is set.
     */
    boolean animating = false;
    private Animator.AnimatorListener animListener;

    PageScrollListener(BaseBrowsePage page) {
        this.page = page;
        animListener = new ToolbarAnimListener(this, page);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Only scrolls that are more vertical than horizontal are counted.
        if (Math.abs(distanceY) > Math.abs(distanceX)
                && !animating) {
            // When the finger moves down the screen (start Y less than current Y), the bar is
            // shifted by -height to bring it back; when it moves up, the bar is shifted by
            // +height. visible keeps the shifts paired so the offset returns to where it started.
            boolean top2bottom = (int) e1.getRawY() < (int) e2.getRawY();
            if (top2bottom) {
                if (!visible) {
                    animating = true;
                    page.layoutBar.animate().translationYBy(-page.layoutBar.getHeight()).setListener(animListener);
                    visible = true;
                }
            } else {
                if (visible) {
                    animating = true;
                    page.layoutBar.animate().translationYBy(page.layoutBar.getHeight()).setListener(animListener);
                    visible = false;
                }
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
