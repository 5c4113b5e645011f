/*
 * Forwards the floating view's collect event to the page, which starts the fly animation toward
 * the collect button.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.view.OnCollectListener;

class FloatingViewCallback implements OnCollectListener {
    final BaseBrowsePage page;

    FloatingViewCallback(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onCollect() {
        page.startFlyAnimation();
    }
}
