/*
 * Click handler that forwards a tap to the adapter's openArticle, passing the item and extra
 * string captured when the listener was built.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ArticleOpenListener implements View.OnClickListener {
    /**
     * Held unchanged for the listener's life, so every click opens the same item.
     */
    final String extra;
    final DataItemNew item;
    final ArticleListAdapter adapter;

    ArticleOpenListener(ArticleListAdapter adapter, DataItemNew item, String extra) {
        super();
        this.adapter = adapter;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        adapter.openArticle(item, extra);
    }
}
