/*
 * Exposes the local StorageDatabase through a content provider for "multi_string", whose URI is
 * built from the app's channel name. Each ContentProvider call becomes a SuiStorage call. The
 * selection string carries emids or an encoded command, and the selection arguments carry data
 * values. Query results are copied into a MatrixCursor laid out by StorageColumns.PROJECTION.
 * Failures become a null cursor or a fixed return value. The store is created in onCreate, and
 * every other method depends on that having run.
 */
package com.solviren.common.filesystem.storage.stats.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.stats.StorageColumns;
import com.solviren.common.filesystem.storage.stats.StorageRecord;
import com.solviren.common.filesystem.storage.stats.SuiStorage;
import com.solviren.common.framework.provider.BaseProvider;
import com.solviren.common.framework.provider.ProviderUris;

import java.util.ArrayList;
import java.util.List;

public class StorageProvider extends BaseProvider {

    public static String getContentUri() {
        return ProviderUris.buildUri(MyApplication.getChannelName(), "multi_string");
    }

    @Override
    public String getTableName() {
        return "multi_string";
    }

    /**
     * Set in onCreate, and every operation is delegated to it.
     */
    private SuiStorage store = null;

    @Override
    public boolean onCreate() {
        store = new StorageDatabase(getProviderContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor;
        try {
            List<StorageRecord> records;
            // The selection carries the emid; selection args carry a data column index and its value
            if (TextUtils.isEmpty(selection)) {
                records = store.queryAllRecords();
            } else {
                // A non-numeric selection throws here, and the method returns null.
                int emid = Integer.valueOf(selection);
                if (selectionArgs == null) {
                    records = store.queryByEmid(emid);
                } else {
                    // selectionArgs[0] must parse as a column index and selectionArgs[1] is the
                    // value to match. With fewer than two arguments the method throws and returns
                    // null.
                    int column = Integer.parseInt(selectionArgs[0]);
                    String value = selectionArgs[1];
                    records = store.queryByEmidAndColumn(emid, column, value);
                }
            }
            if (records == null) {
                // The store returns null when its own query failed, and that becomes a null cursor
                // here.
                matrixCursor = null;
            } else {
                matrixCursor = new MatrixCursor(StorageColumns.PROJECTION, records.size());
                for (StorageRecord record : records) {
                    try {
                        // Values follow the StorageColumns.PROJECTION order. A record whose data
                        // array has fewer than ten entries throws, and only that row is left out.
                        matrixCursor.addRow(new Object[]{record.id, record.emid, record.time, record.name, record.independent, record.data[0], record.data[1], record.data[2], record.data[3], record.data[4], record.data[5], record.data[6], record.data[7], record.data[8], record.data[9]});
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable e) {
            matrixCursor = null;
        }
        return matrixCursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Values that fromValues rejects are dropped. The method always returns null instead of a
        // row URI.
        StorageRecord record = StorageRecord.fromValues(values);
        if (record != null) {
            store.insertRecord(record);
        }
        return null;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        if (null != values) {
            int addedCount = 0;
            List<StorageRecord> records = new ArrayList<StorageRecord>();
            for (ContentValues value : values) {
                StorageRecord record = StorageRecord.fromValues(value);
                if (record != null) {
                    records.add(record);
                    addedCount++;
                }
            }
            if (!records.isEmpty()) {
                store.insertRecords(records.toArray(new StorageRecord[records.size()]));
            }
            return addedCount;
        }
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            if (TextUtils.isEmpty(selection)) {
                if (selectionArgs == null) {
                    store.clearAll();
                } else {
                    store.clearRecords(true);
                }
            } else {
                String[] emids = selection.split(",");
                int[] emidsInt = new int[emids.length];
                for (int i = 0; i < emids.length; i++) {
                    // A non-numeric element throws before anything is deleted.
                    emidsInt[i] = Integer.valueOf(emids[i]);
                }
                store.deleteByEmids(emidsInt);
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            if (TextUtils.isEmpty(whereClause)) {
                return -1;
            }
            StorageRecord record = StorageRecord.fromValues(values);

            // "emid;column;offset" adds an offset to a data column, a plain emid updates the record
            if (whereClause.contains(";")) {
                // For example, "7;2;-1" means emid 7, column 2 and offset -1. whereArgs hold the
                // data values that select the rows.
                String[] items = whereClause.split(";");
                int emid = Integer.parseInt(items[0]);
                int column = Integer.parseInt(items[1]);
                int offset = Integer.parseInt(items[2]);
                // record may be null here. The store then only adjusts rows that already exist.
                store.updateColumnOffset(emid, whereArgs, column, offset, record);
            } else {
                if (record == null) {
                    return -1;
                }
                int emid = Integer.parseInt(whereClause);
                store.updateRecord(emid, whereArgs, record);
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }
}
