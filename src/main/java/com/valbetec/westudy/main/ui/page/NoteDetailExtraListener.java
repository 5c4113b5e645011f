/*
 * Action button handler for the note detail title bar: it calls onActionClick when a listener is
 * set, then shows the operation bar.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class NoteDetailExtraListener implements View.OnClickListener {
    final NoteDetailTitleBar titleBar;

    NoteDetailExtraListener(NoteDetailTitleBar titleBar) {
        super();
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        if (titleBar.listener != null) {
            titleBar.listener.onActionClick();
        }
        // Runs even when no listener is set, so a click always shows the bar.
        titleBar.setBarVisible(true);
    }
}
