/*
 * Passes the first NoteItem of a storage result to NoteViewPage as handler message 0, where it
 * becomes the shown note; a null or empty result is ignored.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

import java.util.List;

class NoteQueryCallback implements NoteItemListCallback {
    final NoteViewPage page;

    NoteQueryCallback(NoteViewPage page) {
        this.page = page;
    }

    @Override
    public void onResult(List<NoteItem> list) {
        if (list == null || list.isEmpty()) return;
        page.getHandler().sendMessage(page.getHandler().obtainMessage(0, list.get(0)));
    }
}
