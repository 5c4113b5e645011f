/*
 * Wraps a BaseDatabase so that every insert, update, delete and query uses only table names from a
 * registered list; any other name is replaced by null before the call goes down. createHelper
 * fills that list from getTables and then builds the open helper. Until it has run, every table
 * name maps to null and helper is null. Each data method is synchronized on the store and catches
 * its database exceptions, returning a fallback result such as -1, false or null. Bulk inserts go
 * through runTransaction with a BulkInsertTransaction, which repeats the same name check.
 */
package com.valbetec.libdata.studyengine.storage.dao.base;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;

import com.solviren.common.filesystem.storage.database.BaseDatabase;
import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.solviren.common.filesystem.storage.database.exception.DbDeleteException;
import com.solviren.common.filesystem.storage.database.exception.DbInsertException;
import com.solviren.common.filesystem.storage.database.exception.DbQueryException;
import com.solviren.common.filesystem.storage.database.exception.DbTransactException;
import com.solviren.common.filesystem.storage.database.exception.DbUpdateException;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

import java.util.List;

public abstract class AbstractTableStore extends BaseDatabase {

    /**
     * Package-private so BulkInsertTransaction can check names against it; null until createHelper
     * runs.
     */
    List<TableInfo> tables;
    /**
     * Kept so the query helpers can open the readable or writable database directly rather than
     * through the base class.
     */
    private SQLiteOpenHelper helper;

    public AbstractTableStore(Context context) {
        super(context);
    }

    @Override
    protected SQLiteOpenHelper createHelper(Context context) {
        // The list is read before the helper is built, so registration checks already work once a
        // helper exists.
        tables = getTables();
        helper = createOpenHelper(context);
        return helper;
    }

    protected abstract List<TableInfo> getTables();

    protected abstract int getVersion();

    protected abstract String getDbName();

    protected abstract SchemaOpenHelper createOpenHelper(Context context);


    /**
     * Linear scan with case-sensitive equals on the given name, so a null name throws
     * NullPointerException whenever the list has entries; an empty or missing list answers false.
     */
    protected boolean isTableRegistered(@NonNull String tableName) {
        if (tables == null || tables.isEmpty()) {
            return false;
        }
        for (TableInfo tableInfo : tables) {
            if (tableName.equals(tableInfo.tableName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false without starting a transaction when either argument is null, and also when
     * runTransaction throws DbTransactException; otherwise returns what runTransaction reports.
     */
    protected synchronized boolean runInTransaction(final String tableName, final List<ContentValues> datas) {
        try {
            if (tableName != null && datas != null) {
                return runTransaction(new BulkInsertTransaction(this, tableName, datas));
            }
        } catch (DbTransactException e) {
        }
        return false;
    }

    /**
     * Returns the base insert result, or -1 when the base class throws DbInsertException.
     */
    public synchronized long insert(String tableName, ContentValues v) {
        String legalTableName = null;
        if (tables != null && isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        try {
            return super.insert(legalTableName, null, v);
        } catch (DbInsertException e) {
        }
        return -1;
    }

    /**
     * Same name check as insert; -1 means the base update threw DbUpdateException, otherwise the
     * base result is returned.
     */
    @Override
    protected synchronized int update(String tableName, ContentValues values, String selection, String[] selectionArgs) {
        String legalTableName = null;
        if (tables != null && isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        try {
            return super.update(legalTableName, values, selection, selectionArgs);
        } catch (DbUpdateException e) {
        }
        return -1;
    }

    /**
     * Same name check as insert; -1 means the base delete threw DbDeleteException, otherwise the
     * base result is returned.
     */
    @Override
    protected synchronized int delete(String tableName, String selection, String[] selectionArgs) {
        String legalTableName = null;
        if (tables != null && isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        try {
            return super.delete(legalTableName, selection, selectionArgs);
        } catch (DbDeleteException e) {
        }
        return -1;
    }

    /**
     * A DbQueryException from the base query ends the call without any further signal to the
     * caller.
     */
    @Override
    protected synchronized void query2(String tableName, String[] colums, String selection, String[] selectionArgs, String groupBy,
                                  String having, String orderBy, DbQueryCallback callback) {
        String legalTableName = null;
        if (tables != null && isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        try {
            super.query2(legalTableName, colums, selection, selectionArgs,
                    groupBy, having, orderBy, callback);
        } catch (DbQueryException e) {
        }
    }

    /**
     * Passes the cursor to callback and closes it in finally once the callback returns, so the
     * callback must read all it needs before returning and must not keep the cursor. Any throwable
     * from opening, querying or the callback itself is caught here.
     */
    protected synchronized void queryWithCallback(String tableName, String[] columns, String selection, String[] selectionArgs,
                                                  String groupBy, String having, String orderBy, String limit,
                                                  DbQueryCallback callback) {
        String legalTableName = null;
        if (tables != null && isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();
            cursor = db.query(legalTableName, columns, selection, selectionArgs,
                    groupBy, having, orderBy, limit);

            if(callback != null){
                callback.onQuery(cursor);
            }
        } catch (Throwable e) {
            DbQueryException dbQueryException = new DbQueryException(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th_closecursor) {
                }
            }
        }
    }

    /**
     * The caller owns the returned cursor and must close it; null comes back when the query
     * throws, including when no helper exists yet.
     */
    protected synchronized Cursor queryCursor(String tableName, String[] colums, String selection, String[] selectionArgs, String groupBy,
                                  String having, String orderBy, String limit) {
        String legalTableName = null;
        if (tables != null && isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase db = helper.getReadableDatabase();

            cursor = db.query(legalTableName, colums, selection, selectionArgs,
                    groupBy, having, orderBy, limit);
        } catch (Throwable e) {
            DbQueryException dbQueryException = new DbQueryException(e);
        }
        return cursor;
    }


    /**
     * Runs raw SQL and reports the first column of the first row through callback, which is called
     * once on every path. For "select count(*) from t" the only column is count(*), at index 0,
     * and the count is delivered. -1 is delivered when helper is null or anything throws, for
     * example when the result has no rows and getInt fails on the unpositioned cursor.
     */
    protected synchronized void queryFirstInt(String sql, String[] selectionArgs, IntResultCallback callback) {
        if (helper == null) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }

        int result = -1;
        android.database.sqlite.SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        try {
            sqLiteDatabase = helper.getWritableDatabase();
            cursor = sqLiteDatabase.rawQuery(sql, selectionArgs);
            if (cursor != null) {
                cursor.moveToFirst();
                // Looks column 0 up by its own name; when that name is unique in the result this
                // gives index 0.
                int index = cursor.getColumnIndexOrThrow(cursor.getColumnName(0));
                result = cursor.getInt(index);
                cursor.close();
            }
        } catch (Exception e) {
        } finally {
            if (callback != null) {
                callback.onResult(result);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Opens the writable database and returns the raw cursor for the caller to close; null when
     * helper is null or the query throws.
     */
    protected synchronized Cursor rawQuery2(String sql, String[] selectionArgs) {
        if (helper == null) {
            return null;
        }

        android.database.sqlite.SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
        }

        return cursor;
    }

    /**
     * A null statement is ignored; any exception from execSQL, including the one raised while
     * helper is still null, is dropped.
     */
    protected synchronized void execSql(String sql) {
        if (sql == null) {
            return;
        }
        try {
            helper.getWritableDatabase().execSQL(sql);
        } catch (Exception e) {
        }
    }
}
