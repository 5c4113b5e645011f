/*
 * Cancel button handler for the note edit page that finishes the host activity without setting any
 * result.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class NoteEditCancelListener implements View.OnClickListener {
    final NoteEditPage page;

    NoteEditCancelListener(NoteEditPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.getActivity().finish();
    }
}
