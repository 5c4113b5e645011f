/*
 * Reads DataItem rows from a query cursor into the caller's list, closes the cursor, then hands
 * that same list to a DataItemListCallback. The steps match FolderItemListQuery.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemListCallback;

import java.util.List;

class FolderItemListQuery2 implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final DataItemListCallback callback;

    FolderItemListQuery2(LocalStorage storage, List items, DataItemListCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Filling happens while the cursor is open; the callback receives the completed list.
        storage.readDataItems(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
