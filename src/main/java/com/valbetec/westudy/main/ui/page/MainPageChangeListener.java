/*
 * Forwards page selections to MainPage.selectTab with isSwipe false because the pager has already
 * moved. It refreshes the find-more layer when a drag starts, guarding against a null layer.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainPage page;


    MainPageChangeListener(MainPage page) {
        this.page = page;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        page.selectTab(position, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING && page.findMoreLayer != null) {
            page.findMoreLayer.refresh();
        }
    }
}
