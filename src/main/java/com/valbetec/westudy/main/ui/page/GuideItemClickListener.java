/*
 * Runs the tapped row's GuideItemAction and ignores taps when the item's action is null. The
 * adapter creates a new instance on each successful bind, so the listener matches the item bound
 * to the row.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class GuideItemClickListener implements View.OnClickListener {

    final GuideCourseAdapter adapter;
    final GuideItem item;


    GuideItemClickListener(GuideCourseAdapter adapter, GuideItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.action != null) {
            item.action.run();
        }
    }
}
