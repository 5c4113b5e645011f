/*
 * Query callback that reads every cursor row into a StorageRecord and adds it to the caller's
 * list, including rows whose independent flag is set.
 */
package com.solviren.common.filesystem.storage.stats.provider;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.filesystem.storage.stats.StorageRecord;

import java.util.List;

/**
 * 把查询到的行读入记录列表
 */
final class EmidDataCollector implements DbQueryCallback {
    final StorageDatabase owner;
    final List<StorageRecord> records;

    EmidDataCollector(StorageDatabase owner, List<StorageRecord> records) {
        this.owner = owner;
        this.records = records;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // Nothing is added if the cursor or the list is null.
        StorageRecord.fillFromCursor(records, cursor, false);
    }
}
