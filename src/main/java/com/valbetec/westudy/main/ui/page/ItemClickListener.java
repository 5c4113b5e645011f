/*
 * Click handler that captures one list row's holder, DataItemNew and position when it is built. On
 * click it passes those same three captured values to the adapter's showFavoriteDialog, so the
 * position is the one from construction time.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ItemClickListener implements View.OnClickListener {
    final ArticleListAdapter adapter;
    final MainItemHolder holder;
    final DataItemNew dataItem;
    final int position;

    ItemClickListener(ArticleListAdapter owner, MainItemHolder holder, DataItemNew dataItem, int position) {
        this.adapter = owner;
        this.holder = holder;
        this.dataItem = dataItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.showFavoriteDialog(holder, dataItem, position);
    }
}
