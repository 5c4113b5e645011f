/*
 * Touch listener that passes each event to the web helper and returns false, so the view still
 * handles the touch itself.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.MotionEvent;
import android.view.View;

class PageTouchListener implements View.OnTouchListener {
    final WebDetailPage page;

    PageTouchListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public boolean onTouch(View view, MotionEvent evt) {
        page.webHelper.handleTouchDown(evt);
        return false;
    }
}
