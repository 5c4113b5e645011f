/*
 * Passes each touch on the WebView to the page's gesture detector and returns false, so the
 * WebView still handles the same event itself.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.MotionEvent;
import android.view.View;

class BrowseTouchListener implements View.OnTouchListener {
    final BaseBrowsePage page;

    BrowseTouchListener(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        page.gestureDetector.onTouchEvent(event);

        return false;
    }
}
