/*
 * Saves a NoteItem into n_i_n based on an earlier note lookup: no match inserts, and any match
 * updates. The codes are -1 for a failed insert, 0 for a successful insert and 1 on the update
 * path.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.ContentValues;

import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

import java.util.List;

class NoteItemSaver implements NoteItemListCallback {
    final LocalStorage storage;
    final String key;
    final NoteItem item;
    final IntCodeCallback callback;

    NoteItemSaver(LocalStorage storage, String key, NoteItem item, IntCodeCallback callback) {
        this.storage = storage;
        this.key = key;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onResult(List<NoteItem> result) {
        // Null and empty are both treated as no stored note, which matches NoteItemListQuery
        // sending null for an empty read.
        if (result == null || result.isEmpty()) {
            ContentValues values = storage.toNoteItemValues(item);
            long code = storage.insert("n_i_n", values);
            if (callback != null) {
                callback.onResult(code == -1 ? -1 : 0);
            }
        } else {
            // key is used as the whole where clause, with no bound arguments.
            UpdateParam query = new UpdateParam("n_i_n",
                    key, null);
            // The update gets no callback and 1 is sent at once, so the reply does not show
            // whether the update wrote a row.
            storage.updateNoteItem(query, item, null);
            if (callback != null) {
                callback.onResult(1);
            }
        }
    }
}
