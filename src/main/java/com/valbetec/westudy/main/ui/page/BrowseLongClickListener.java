/*
 * Consumes every long press on the browse WebView by returning true, so the view's default
 * long-press handling is skipped.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class BrowseLongClickListener implements View.OnLongClickListener {
    final BaseBrowsePage page;

    BrowseLongClickListener(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
