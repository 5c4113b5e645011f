/*
 * Implements SuiStorage for callers outside the provider by sending each operation through a
 * ContentResolver to StorageProvider's URI. Arguments are encoded the way StorageProvider parses
 * them: emids go in the selection string, data values go in the selection arguments, and column
 * offsets go in an emid;column;offset string. Query methods turn the cursor into records or SUI
 * objects with StorageRecord helpers, close it in finally, and return null if anything throws.
 * Write methods swallow failures. Every method gets its resolver from KComSdk.getContext(), except
 * insertRecords, which uses MyApplication.getAppContext().
 */
package com.solviren.common.filesystem.storage.stats.resolver;

import BELNONOR.SUI;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.stats.StorageRecord;
import com.solviren.common.filesystem.storage.stats.SuiStorage;
import com.solviren.common.filesystem.storage.stats.provider.StorageProvider;
import com.solviren.common.utils.packages.Logger;

import java.util.ArrayList;
import java.util.List;

import lanlalin.context.KComSdk;

public class ResolverStorage implements SuiStorage {

    @Override
    public void insertRecord(StorageRecord record) {
        if (record == null) {
            return;
        }
        Context rootContext = KComSdk.getContext();
        ContentResolver resolver;
        try {
            resolver = rootContext.getContentResolver();
            resolver.insert(Uri.parse(StorageProvider.getContentUri()), record.toContentValues(false));
        } catch (Throwable ignored) {
        }

    }

    @Override
    public void insertRecords(StorageRecord[] records) {
        if (records == null || records.length == 0) {
            return;
        }
        ContentValues[] values = new ContentValues[records.length];
        for (int i = 0; i < records.length; i++) {
            values[i] = records[i].toContentValues(false);
        }
        Context appContext = MyApplication.getAppContext();
        ContentResolver resolver;
        try {
            resolver = appContext.getContentResolver();
            resolver.bulkInsert(Uri.parse(StorageProvider.getContentUri()), values);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public List<StorageRecord> queryAllRecords() {
        Cursor cursor = null;
        try {
            Context rootContext = KComSdk.getContext();
            ContentResolver contentResolver = rootContext.getContentResolver();
            cursor = contentResolver.query(Uri.parse(StorageProvider.getContentUri()), null, null, null, null);
            List<StorageRecord> records = new ArrayList<StorageRecord>();
            StorageRecord.fillFromCursor(records, cursor, false);
            return records;
        } catch (Throwable e) {
            return null;
        } finally {
            // The cursor is closed whether or not the copy succeeded. An error from close is
            // logged instead of thrown.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    Logger.logError(e);
                }
            }
        }
    }

    @Override
    public List<StorageRecord> queryByEmid(int emid) {
        Cursor cursor = null;
        try {
            Context rootContext = KComSdk.getContext();
            ContentResolver contentResolver = rootContext.getContentResolver();
            cursor = contentResolver.query(Uri.parse(StorageProvider.getContentUri()), null, String.valueOf(emid), null, null);
            List<StorageRecord> records = new ArrayList<StorageRecord>();
            StorageRecord.fillFromCursor(records, cursor, false);
            return records;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    Logger.logError(e);
                }
            }
        }
    }

    @Override
    public List<SUI> loadAllSui() {
        return loadSui(MyApplication.getFlavorId(), MyApplication.getVersionName());
    }

    @Override
    public List<SUI> loadSuiByEmid(int emid) {
        return loadSuiByColumn(emid, MyApplication.getFlavorId(), MyApplication.getVersionName());
    }

    @Override
    public void clearAll() {
        clearRecords(false);
    }

    /**
     * Runs the same query as queryAllRecords but builds SUI objects, passing flavor and version on
     * to fillSuiFromCursor.
     */
    public List<SUI> loadSui(int flavor, String version) {
        Cursor cursor = null;
        try {
            Context rootContext = KComSdk.getContext();
            ContentResolver contentResolver = rootContext.getContentResolver();
            cursor = contentResolver.query(Uri.parse(StorageProvider.getContentUri()), null, null, null, null);
            List<SUI> result = new ArrayList<SUI>();
            StorageRecord.fillSuiFromCursor(result, cursor, false, flavor, version);
            return result;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    Logger.logError(e);
                }
            }
        }
    }

    /**
     * Filters by emid alone, the same way queryByEmid does, then builds SUI objects with the given
     * flavor and version.
     */
    public List<SUI> loadSuiByColumn(int emid, int flavor, String version) {
        Cursor cursor = null;
        try {
            Context rootContext = KComSdk.getContext();
            ContentResolver contentResolver = rootContext.getContentResolver();
            cursor = contentResolver.query(Uri.parse(StorageProvider.getContentUri()), null, String.valueOf(emid), null, null);
            List<SUI> result = new ArrayList<SUI>();
            StorageRecord.fillSuiFromCursor(result, cursor, false, flavor, version);
            return result;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    Logger.logError(e);
                }
            }
        }
    }

    @Override
    public void clearRecords(boolean includeIndependent) {
        Context rootContext = KComSdk.getContext();
        ContentResolver contentResolver;
        try {
            contentResolver = rootContext.getContentResolver();
            // Non-null selection args with an empty selection tell the provider to delete every row
            if (includeIndependent) {
                // The provider never reads the "0". It only checks whether the arguments are
                // non-null.
                contentResolver.delete(Uri.parse(StorageProvider.getContentUri()), null, new String[]{"0",});
            } else {
                contentResolver.delete(Uri.parse(StorageProvider.getContentUri()), null, null);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void deleteByEmids(int[] emids) {
        if (emids == null) {
            return;
        }
        Context rootContext = KComSdk.getContext();
        ContentResolver contentResolver;
        try {
            contentResolver = rootContext.getContentResolver();
            StringBuilder sb = new StringBuilder();
            for (int emid : emids) {
                sb.append(emid).append(",");
            }
            // An empty array leaves no comma, so lastIndexOf returns -1 and substring throws. The
            // catch then drops the call and nothing is deleted.
            String selection = sb.substring(0, sb.lastIndexOf(","));
            contentResolver.delete(Uri.parse(StorageProvider.getContentUri()), selection, null);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public List<StorageRecord> queryByEmidAndColumn(int emid, int column, String value) {
        Cursor cursor = null;
        try {
            Context rootContext = KComSdk.getContext();
            ContentResolver contentResolver = rootContext.getContentResolver();
            cursor = contentResolver.query(Uri.parse(StorageProvider.getContentUri()), null, String.valueOf(emid), new String[]{String.valueOf(column), value}, null);
            List<StorageRecord> result = new ArrayList<StorageRecord>();
            StorageRecord.fillFromCursor(result, cursor, false);
            return result;
        } catch (Throwable e) {
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    Logger.logError(e);
                }
            }
        }
    }

    @Override
    public void updateRecord(int emid, java.lang.String[] data, StorageRecord record) {
        if (data == null || record == null) {
            return;
        }
        Context rootContext = KComSdk.getContext();
        ContentResolver contentResolver;
        try {
            contentResolver = rootContext.getContentResolver();
            contentResolver.update(Uri.parse(StorageProvider.getContentUri()), record.toContentValues(false), String.valueOf(emid), data);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void updateColumnOffset(int emid, String[] data, int column, int offset, StorageRecord record) {
        if (data == null) {
            return;
        }
        Context rootContext = KComSdk.getContext();
        ContentResolver contentResolver;
        try {
            contentResolver = rootContext.getContentResolver();
            // Encoded as "emid;column;offset" for the provider's update
            String whereCondition = new StringBuilder().append(emid).append(";").append(column).append(";").append(offset).toString();
            contentResolver.update(Uri.parse(StorageProvider.getContentUri()), record == null ? null : record.toContentValues(false), whereCondition, data);
        } catch (Throwable ignored) {
        }
    }
}
