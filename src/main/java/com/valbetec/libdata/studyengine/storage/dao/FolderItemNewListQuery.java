/*
 * Reads FolderItemNew rows from a query cursor with readFolderItemNews into the caller's list,
 * closes the cursor, then passes that same list to a FolderItemNewListCallback, unless it is null.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;

import java.util.List;

class FolderItemNewListQuery implements DbQueryCallback {
    final LocalStorage storage;
    final List items;
    final FolderItemNewListCallback callback;

    FolderItemNewListQuery(LocalStorage storage, List items, FolderItemNewListCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Closing must wait until this read is done, because the rows come from the open cursor.
        storage.readFolderItemNews(cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            callback.onResult(items);
        }
    }

}
