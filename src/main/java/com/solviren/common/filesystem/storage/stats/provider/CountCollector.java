/*
 * Query callback that writes the number of rows the cursor holds into a shared AtomicReference,
 * which the caller reads after the query returns.
 */
package com.solviren.common.filesystem.storage.stats.provider;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 记下查询到的行数
 */
final class CountCollector implements DbQueryCallback {
    final StorageDatabase owner;
    final AtomicReference<Integer> count;

    CountCollector(StorageDatabase owner, AtomicReference<Integer> count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // A null cursor counts as 0 rows.
        count.set(cursor != null ? cursor.getCount() : 0);
    }
}
