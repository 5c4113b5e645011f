package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbetec.westudy.main.ui.NoteEditActivity;

import java.io.Serializable;

/**
 * Edit button handler that opens NoteEditActivity for the note in the clicked row and expects a
 * result back under request code 1001.
 */
class NoteEditListener implements View.OnClickListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteEditListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, NoteEditActivity.class);
        // Item index is the adapter position minus one, so position 1 maps to items[0]; the
        // unshifted position goes in as k_p.
        intent.putExtra("k_item", (Serializable) adapter.items.get(holder.getAdapterPosition() - 1));
        intent.putExtra("k_p", holder.getAdapterPosition());
        // With a non-Activity context, nothing is started, since only an Activity can start for a
        // result.
        if (adapter.context instanceof Activity) {
            ((Activity) adapter.context).startActivityForResult(intent, 1001);
        }
    }
}
