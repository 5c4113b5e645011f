/*
 * Looks up a single DataItem. Storage reads the cursor into the caller's list, the cursor is
 * closed, and the callback receives only the first element, or null for an empty read.
 * DataItemSaver consumes this result to choose between insert and update.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

/**
 * 收藏内容
 */
class DataItemQuery implements DbQueryCallback {

    final LocalStorage storage;
    final List items;
    final DataItemCallback callback;

    DataItemQuery(LocalStorage storage, List items, DataItemCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Rows are read before closing, since readDataItems needs the open cursor.
        storage.readDataItems(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            // Extra rows are ignored. An empty read becomes null, which DataItemSaver answers with
            // an insert.
            if (!items.isEmpty()) {
                callback.onResult((DataItem) items.get(0));
            } else {
                callback.onResult(null);
            }
        }
    }
}
