/*
 * Closes the NoteViewPage's activity on any tap; the page attaches it to its outer layout.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final NoteViewPage page;

    FinishClickListener(NoteViewPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.getActivity().finish();
    }
}
