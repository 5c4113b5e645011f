/*
 * Collects note items from a cursor and reports them to a NoteItemListCallback, such as
 * NoteItemSaver, which decides between insert and update from them.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

import java.util.ArrayList;
import java.util.List;

class NoteItemListQuery implements DbQueryCallback {
    final LocalStorage storage;
    final NoteItemListCallback callback;

    NoteItemListQuery(LocalStorage storage, NoteItemListCallback callback) {
        this.storage = storage;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // A new list is built on each call, so separate queries never share results.
        List<NoteItem> noteItemList = new ArrayList<>();
        storage.readNoteItems(cursor, noteItemList);
        if (callback != null) {
            // An empty read is reported as null rather than as an empty list, so receivers must
            // check for null.
            if (!noteItemList.isEmpty()) {
                callback.onResult(noteItemList);
            } else {
                callback.onResult(null);
            }
        }
    }
}
