/*
 * Click handler bound to one main-list row; it opens the favorite dialog for that row's holder,
 * item and position.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ItemActionClickListener implements View.OnClickListener {
    final MainAdapter adapter;
    final int position;
    final DataItemNew item;
    final MainItemViewHolder holder;

    ItemActionClickListener(MainAdapter mainAdapter, MainItemViewHolder mainItemViewHolder, DataItemNew dataItemNew, int i) {
        this.adapter = mainAdapter;
        this.holder = mainItemViewHolder;
        this.item = dataItemNew;
        // The position is fixed when the listener is created; if rows shift without rebinding, the
        // captured index no longer matches this row.
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        this.adapter.showFavoriteDialog(this.holder, this.item, this.position);
    }
}
