/*
 * Query callback that turns each cursor row into an SUI through StorageRecord.fillSuiFromCursor.
 * Every entry is tagged with the flavorId and version given at construction, and rows whose
 * independent flag is set are kept.
 */
package com.solviren.common.filesystem.storage.stats.provider;

import BELNONOR.SUI;

import android.database.Cursor;

import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.filesystem.storage.stats.StorageRecord;

import java.util.List;

/**
 * 把查询到的行转成 SUI 列表
 */
final class EmidSuiCollector implements DbQueryCallback {
    final StorageDatabase owner;
    final List<SUI> suis;
    final int flavorId;
    final String version;

    EmidSuiCollector(StorageDatabase owner, List<SUI> suis, int flavorId, String version) {
        this.owner = owner;
        this.suis = suis;
        this.flavorId = flavorId;
        this.version = version;
    }

    @Override
    public void onQuery(Cursor cursor) {
        // With a null list the cursor is still read, but nothing is added.
        StorageRecord.fillSuiFromCursor(suis, cursor, false, flavorId, version);
    }
}
