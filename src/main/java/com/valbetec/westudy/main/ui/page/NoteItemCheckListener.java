/*
 * Check box handler that copies the checked state into the matching item's mState field.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

class NoteItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteItemCheckListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The index is read at change time; item i sits at adapter position i + 1, so position 3
        // updates items[2].
        adapter.items.get(holder.getAdapterPosition() - 1).mState = isChecked;
    }
}
