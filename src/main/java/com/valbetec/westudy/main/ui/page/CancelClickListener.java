/*
 * Finishes the NoteCreatePage's Activity on click with no result set. NoteCreatePage attaches it
 * to its layout container view.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final NoteCreatePage page;

    CancelClickListener(NoteCreatePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.getActivity().finish();
    }
}
