/*
 * Reacts to highlight and note events from the page's web view; saving a highlight does nothing.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;

import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.main.ui.NoteViewActivity;
import com.valbetec.westudy.main.ui.webview.highlight.HighlightListener;

class NoteActionCallback implements HighlightListener {
    final WebDetailPage page;

    NoteActionCallback(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onSaveHighlight() {

    }

    @Override
    public void onHighlightClick() {
        page.webHelper.clearSelectionState();
    }

    @Override
    public void onNoteClick() {
        page.webHelper.pause();
    }

    @Override
    public void onSaveNote(NoteItem noteItem) {
        Intent intent = new Intent(page.getActivity(), NoteViewActivity.class);
        intent.putExtra("k_item", noteItem);
        // ShareMenuListener uses the same request code 1000 for NoteCreateActivity, so the
        // activity's result handler receives both results under that one code.
        page.getActivity().startActivityForResult(intent, 1000);
    }
}
