/*
 * Opens NoteEditActivity with the page's loaded note as the k_item extra, then closes the view
 * page; a tap before the note has loaded does nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.view.View;

import com.valbetec.westudy.main.ui.NoteEditActivity;

class EditClickListener implements View.OnClickListener {
    final NoteViewPage page;

    EditClickListener(NoteViewPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.noteItem == null) return;
        Intent i = new Intent(page.getActivity(), NoteEditActivity.class);
        i.putExtra("k_item", page.noteItem);
        page.getActivity().startActivity(i);
        page.getActivity().finish();
    }
}
