package com.valbetec.westudy.main.ui.page;

import android.view.View;

/**
 * Only reports result code 2269 and closes the screen. No note is removed here.
 */
class DeleteClickListener implements View.OnClickListener {
    final NoteViewPage page;

    DeleteClickListener(NoteViewPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Result code handed back to the caller when the delete button is pressed
        page.getActivity().setResult(2269);
        page.getActivity().finish();
    }
}
