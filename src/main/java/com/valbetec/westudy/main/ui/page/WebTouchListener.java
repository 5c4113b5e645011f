/*
 * Forwards each touch on the article's web view to the wrapper's handleTouchDown.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.MotionEvent;
import android.view.View;

class WebTouchListener implements View.OnTouchListener {
    final ArticleDetailPage page;

    WebTouchListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        page.webHelper.handleTouchDown(event);
        // Returning false leaves the event unconsumed, so the web view still handles it.
        return false;
    }
}
