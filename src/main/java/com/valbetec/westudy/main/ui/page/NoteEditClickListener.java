/*
 * Opens NoteEditActivity for one note row through startActivityForResult, using request code 1001,
 * which NoteDetailPage.onActivityResult checks.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbetec.westudy.main.ui.NoteEditActivity;

import java.io.Serializable;

class NoteEditClickListener implements View.OnClickListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteEditClickListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent editIntent = new Intent(adapter.context, NoteEditActivity.class);
        // k_item carries items[row-1], but k_p gets the raw adapter row because updateNote
        // subtracts the title row itself. For example, row 2 sends items[1] with k_p 2.
        editIntent.putExtra("k_item", (Serializable) adapter.items.get(holder.getAdapterPosition() - 1));
        editIntent.putExtra("k_p", holder.getAdapterPosition());

        // When context is not an Activity, the click does nothing.
        if (adapter.context instanceof Activity) {
            ((Activity) adapter.context).startActivityForResult(editIntent, 1001);
        }
    }
}
