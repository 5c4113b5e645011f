/*
 * Copies a row checkbox's checked state into the matching NoteItem's mState. The holder's adapter
 * position is reduced by one to skip the title row, so row 1 updates items[0].
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

class NoteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteCheckListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.items.get(holder.getAdapterPosition() - 1).mState = isChecked;
    }
}
