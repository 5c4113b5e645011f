/*
 * When its tab is tapped, switches MainPage to tab 0, the collection tab, scrolling the pager
 * smoothly.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class CollectTabClickListener implements View.OnClickListener {

    final MainPage page;


    CollectTabClickListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.selectTab(0, true);
    }
}
