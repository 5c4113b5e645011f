/*
 * Reads DataItem rows from a query cursor with readDataItems into the caller's list, closes the
 * cursor, then passes that same list to a DataItemListCallback. The callback is skipped when it is
 * null.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemListCallback;

import java.util.List;

class FolderItemListQuery implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final DataItemListCallback callback;

    FolderItemListQuery(LocalStorage storage, List items, DataItemListCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Rows must be read before the cursor is closed on the next line.
        storage.readDataItems(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
