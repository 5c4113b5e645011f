/*
 * Left button handler for the note detail title bar: it calls onLeftClick when a listener is set,
 * then hides the operation bar.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class NoteDetailLeftListener implements View.OnClickListener {
    final NoteDetailTitleBar titleBar;

    NoteDetailLeftListener(NoteDetailTitleBar titleBar) {
        super();
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        if (titleBar.listener != null) {
            titleBar.listener.onLeftClick();
        }
        // Runs whether or not a listener is set, so the bar always hides.
        titleBar.setBarVisible(false);
    }
}
