/*
 * Forwards a tap on a popup item's icon area to the PopupMenu's item click listener, passing the
 * icon layout and the position captured at bind time.
 */
package com.valbetec.westudy.main.ui.popup;

import android.view.View;

/**
 * @ClassName: ItemClickListener
 */
class ItemClickListener implements View.OnClickListener {
    final ItemViewHolder holder;
    final int position;
    final PopupItemAdapter adapter;

    ItemClickListener(PopupItemAdapter popupAdapter, ItemViewHolder itemHolder,
                      int idx) {
        adapter = popupAdapter;
        holder = itemHolder;
        position = idx;
    }

    @Override
    public void onClick(View v) {
        adapter.popup.listener.onItemClick(holder.iconLayout, position);
    }
}
