/*
 * Delete button handler that asks the adapter to remove the note at the row's current layout
 * position.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class NoteDeleteListener implements View.OnClickListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteDeleteListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time rather than at bind time, so it follows the row if it
        // has moved.
        adapter.deleteNote(holder.getLayoutPosition());
    }
}
