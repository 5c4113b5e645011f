/*
 * Handles the page's text-selection menu: highlight, add a note, copy, or fetch the selection.
 * After every choice except adding a note, the web helper's selection state is cleared, and the
 * note case leaves the selection as it is.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.westudy.main.ui.NoteCreateActivity;
import com.valbetec.westudy.main.ui.popup.OnItemSelectedListener;
import com.valbetec.westudy.main.ui.webview.highlight.HighlightHelper;
import com.valbetec.westudy.main.ui.webview.pichelper.JsBridgeHelper;

class ShareMenuListener implements OnItemSelectedListener {
    final WebDetailPage page;

    ShareMenuListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onItemSelected(int index) {
        boolean needClear = true;
        switch (index) {
            case 0:
                // The highlight is taken from the current selection, so it has to run before the
                // selection is cleared below.
                HighlightHelper.getInstance().highlightSelection(page.webHelper);
                ThreadPool.execute(new ShareMenuStatRunnable(this));
                break;
            case 1:
                needClear = false;
                Intent intent = new Intent(page.getActivity(), NoteCreateActivity.class);
                page.getActivity().startActivityForResult(intent, 1000);
                ThreadPool.execute(new NoteCreateStatRunnable(this));
                break;
            case 2:
                JsBridgeHelper.getInstance().copySelection(page.webHelper);
                break;
            case 3:
                JsBridgeHelper.getInstance().getSelection(page.webHelper);
                break;
            default:
        }

        // An index outside 0 to 3 does nothing else but still clears the selection.
        if (needClear) {
            page.webHelper.clearSelectionState();
        }

    }
}
