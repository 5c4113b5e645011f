package com.valbetec.libdata.studyengine.storage.dao;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.CursorCallback;
import com.solviren.common.utils.IoCloser;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

/**
 * 收藏内容
 */
class DataItemQuery implements CursorCallback {

    final LocalStorage storage;
    final List items;
    final DataItemCallback callback;

    DataItemQuery(LocalStorage storage, List items, DataItemCallback callback) {
        this.storage = storage;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onCursor(Cursor cursor) {
        LocalStorage.readDataItems(storage, cursor, items);
        IoCloser.closeQuietly(cursor);
        if (callback != null) {
            // Only the first row is used and any extra rows are ignored. An empty cursor yields
            // null, which DataItemSaver treats as no stored row.
            if (!items.isEmpty()) {
                callback.onResult((DataItem) items.get(0));
            } else {
                callback.onResult(null);
            }
        }
    }
}
