/*
 * Reads folder rows from a query cursor with readFolderItems into the caller's list, closes the
 * cursor, then passes that same list to a FolderItemListCallback. The callback is skipped when it
 * is null.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback;

import java.util.List;

class DataItemListQuery implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final FolderItemListCallback callback;

    DataItemListQuery(LocalStorage storage, List items, FolderItemListCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Filling comes before closing, since readFolderItems draws rows from the open cursor.
        storage.readFolderItems(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
