/*
 * Right button handler for the note detail title bar: it calls onRightClick when a listener is
 * set, then hides the operation bar.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class NoteDetailRightListener implements View.OnClickListener {
    final NoteDetailTitleBar titleBar;

    NoteDetailRightListener(NoteDetailTitleBar titleBar) {
        super();
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        if (titleBar.listener != null) {
            titleBar.listener.onRightClick();
        }
        // Runs whether or not a listener is set, so the bar always hides.
        titleBar.setBarVisible(false);
    }
}
