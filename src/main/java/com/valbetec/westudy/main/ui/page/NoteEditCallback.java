/*
 * Receives the notes stored for the page's item and opens NoteEditActivity on one of them, or on a
 * new empty note when there are none.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;

import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.westudy.main.ui.NoteEditActivity;

import java.util.List;

class NoteEditCallback implements NoteItemListCallback {
    final WebDetailPage page;

    NoteEditCallback(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onResult(List<NoteItem> noteItemList) {
        // A null list is treated like an empty one, and the new NoteItem gets the item's ID and
        // empty text.
        if (noteItemList == null || noteItemList.isEmpty()) {
            Intent intent = new Intent(page.getActivity(), NoteEditActivity.class);
            intent.putExtra("k_item", new NoteItem(page.item.mId, ""));
            page.getActivity().startActivity(intent);
        } else {
            Intent intent = new Intent(page.getActivity(), NoteEditActivity.class);
            // Only the first note is edited, and any later entries in the list are ignored.
            intent.putExtra("k_item", noteItemList.get(0));
            page.getActivity().startActivity(intent);
        }
    }
}
