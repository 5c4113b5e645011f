/*
 * Opens NoteDetailActivity for one note row, passing the title, both counts and the id as extras
 * keyed k_t, k_c_h, k_c_n and k_i.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.NoteDetailActivity;

class NoteItemClickListener2 implements View.OnClickListener {
    final NoteListAdapter2 adapter;
    final int highCount;
    final int noteCount;
    final String title;
    final int id;

    NoteItemClickListener2(NoteListAdapter2 adapter, int highCount, int noteCount, String title, int id) {
        this.adapter = adapter;
        this.highCount = highCount;
        this.noteCount = noteCount;
        this.title = title;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.context, NoteDetailActivity.class);
        i.putExtra("k_t", title);
        i.putExtra("k_c_h", highCount);
        i.putExtra("k_c_n", noteCount);
        i.putExtra("k_i", id);
        // Only an Activity context can wait for a result. Request code 1001 lets the activity
        // match the detail screen's reply, and the slide animation replaces the default
        // transition. With any other kind of context the tap does nothing.
        if (adapter.context instanceof Activity) {
            ((Activity) adapter.context).startActivityForResult(i, 1001);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }
}
