/*
 * Click handler that opens the web view for an item, with a title and URL fixed when the listener
 * is built.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ItemTitleClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final DataItemNew item;
    final String title;
    final String url;

    ItemTitleClickListener(MainAdapter mainAdapter, DataItemNew dataItemNew, String s, String s1) {
        this.adapter = mainAdapter;
        this.item = dataItemNew;
        this.title = s;
        this.url = s1;
    }

    @Override
    public void onClick(View view) {
        // Title and URL are passed apart from the item, so they are whatever the caller supplied
        // and need not equal item.mTitle or item.mUrl.
        this.adapter.openWebView(this.item, this.title, this.url);
    }
}
