/*
 * Delete click for a normal note row. It passes the holder's layout position, read at click time,
 * to deleteNote, which subtracts the title row.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class NoteItemClickListener implements View.OnClickListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteItemClickListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.deleteNote(holder.getLayoutPosition());
    }
}
