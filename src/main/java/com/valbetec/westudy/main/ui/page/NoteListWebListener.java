/*
 * Click handler that marks the adapter as needing a refresh and then opens the web view through
 * it.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class NoteListWebListener implements View.OnClickListener {
    final NoteListAdapter adapter;

    NoteListWebListener(NoteListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Set before openWebView, so the flag is already true when the web view opens.
        adapter.needsRefresh = true;
        adapter.openWebView();
    }
}
