/*
 * Turns a query cursor into DataItemNew objects for a batch callback. onQuery has storage fill the
 * caller-supplied list from the cursor, closes the cursor, then hands that same list object to the
 * callback.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;

import java.util.List;

class DataItemBatchQuery implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final DataItemNewBatchCallback callback;

    DataItemBatchQuery(LocalStorage storage, List items, DataItemNewBatchCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Reading has to finish before the cursor is closed on the next line, because the list is
        // filled straight from the open cursor.
        storage.readDataItemNews(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
