/*
 * Single-method callback that receives the list view whose scroll it reports.
 */
package com.valbetec.libwestudy.baseui.template;

import android.widget.AbsListView;

public interface ScrollCallback {
    void onListScroll(AbsListView view);
}
