/*
 * Long-press handler bound to one main-list row; it opens the adapter's item menu for that row's
 * holder, item and position, anchored on the pressed view.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.view.View;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class ItemActionLongClickListener implements View.OnLongClickListener {
    final MainAdapter adapter;
    final int position;
    final DataItemNew item;
    final MainItemViewHolder holder;

    ItemActionLongClickListener(MainAdapter mainAdapter, MainItemViewHolder mainItemViewHolder, DataItemNew dataItemNew, int i) {
        this.adapter = mainAdapter;
        this.holder = mainItemViewHolder;
        this.item = dataItemNew;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showItemMenu(this.holder, this.item, this.position, view);
        // Returning true consumes the long press, so Android does not also fire the view's click
        // listener.
        return true;
    }
}
