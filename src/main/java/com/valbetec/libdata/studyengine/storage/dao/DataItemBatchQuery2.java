/*
 * Turns a query cursor into DataItemNew objects for a batch callback. The storage fills the
 * caller's list from the cursor, the cursor is closed, and the same list object is passed on. The
 * steps match DataItemBatchQuery.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;

import java.util.List;

class DataItemBatchQuery2 implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final DataItemNewBatchCallback callback;

    DataItemBatchQuery2(LocalStorage storage, List items, DataItemNewBatchCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // The list must be filled while the cursor is still open; the callback sees it already
        // complete.
        storage.readDataItemNews(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
