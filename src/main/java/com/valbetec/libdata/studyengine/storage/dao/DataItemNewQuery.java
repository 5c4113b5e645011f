/*
 * Looks up a single DataItemNew. Storage reads the cursor into the caller's list, the cursor is
 * closed, and the callback receives only the first element. A receiver such as DataItemNewSaver
 * then chooses between insert and update.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class DataItemNewQuery implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final DataItemNewCallback callback;

    DataItemNewQuery(LocalStorage storage, List items, DataItemNewCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        storage.readDataItemNews(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            // Only the first row counts; any extra rows are read but ignored. An empty read is
            // sent as null, which DataItemNewSaver treats as no stored row and answers with an
            // insert.
            if (!items.isEmpty()) {
                callback.onResult((DataItemNew) items.get(0));
            } else {
                callback.onResult(null);
            }
        }
    }

}
