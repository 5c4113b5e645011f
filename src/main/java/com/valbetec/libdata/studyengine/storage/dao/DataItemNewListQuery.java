/*
 * Reads DataItemNew rows from a query cursor into the caller's list, closes the cursor, then hands
 * that same list to a DataItemNewListCallback. The callback is skipped when it is null.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewListCallback;

import java.util.List;

class DataItemNewListQuery implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final DataItemNewListCallback callback;

    DataItemNewListQuery(LocalStorage storage, List items, DataItemNewListCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // The cursor must still be open here; it is closed only after all rows are read.
        storage.readDataItemNews(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
