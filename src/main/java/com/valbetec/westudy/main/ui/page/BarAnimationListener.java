/*
 * Clears the page's barAnimating flag when a bottom-bar move ends, so ScrollDirectionListener can
 * start the next move; the other callbacks do nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.animation.Animator;

class BarAnimationListener implements Animator.AnimatorListener {
    final ArticleDetailPage page;

    BarAnimationListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        page.barAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
