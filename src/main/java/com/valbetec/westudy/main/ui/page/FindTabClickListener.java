/*
 * Selects MainPage's tab 1 with pager scrolling, then refreshes the find-more layer. MainPage
 * attaches this listener only when it has created that layer.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class FindTabClickListener implements View.OnClickListener {

    final MainPage page;


    FindTabClickListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.selectTab(1, true);
        page.findMoreLayer.refresh();
    }
}
