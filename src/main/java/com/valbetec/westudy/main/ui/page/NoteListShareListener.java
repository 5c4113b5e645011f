/*
 * Share button handler that opens NoteShareActivity for the row's note. It also sends the
 * adapter's title, and a value of 1 for both k_type and k_s.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valbetec.westudy.main.ui.NoteShareActivity;

import java.io.Serializable;

class NoteListShareListener implements View.OnClickListener {
    final NoteListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    NoteListShareListener(NoteListAdapter adapter, RecyclerView.ViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, NoteShareActivity.class);
        // The item is taken at adapter position minus one; for example, position 1 sends items[0].
        intent.putExtra("k_item", (Serializable) adapter.items.get(holder.getAdapterPosition() - 1));
        intent.putExtra("k_type", 1);
        intent.putExtra("k_t", adapter.title);
        intent.putExtra("k_s", 1);
        // Started without expecting a result, so the list is not refreshed from here.
        adapter.context.startActivity(intent);
    }
}
