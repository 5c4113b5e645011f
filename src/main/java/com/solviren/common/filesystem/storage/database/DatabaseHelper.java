/*
 * Unlike BaseDatabase, failures here are logged through Logger and turned into return values: -1
 * for insert, update and delete, false for insertAll, and nothing for query. The helper is built
 * lazily on first use from getDbName, getDbVersion and getTableConfig, and every operation targets
 * the one table named in the config.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solviren.common.utils.packages.Logger;

import java.util.List;

/**
 * 单表数据库：库名、版本与表结构由子类给出，升级时重建表
 */
public abstract class DatabaseHelper {

    private final Context context;
    /**
     * Created on the first call to getOpenHelper and reused after that.
     */
    private SQLiteOpenHelper openHelper;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    protected abstract String getDbName();

    protected abstract int getDbVersion();

    protected abstract TableConfig getTableConfig();

    /**
     * synchronized so that concurrent first calls create only one helper.
     */
    private synchronized SQLiteOpenHelper getOpenHelper() {
        if (openHelper == null) {
            // The config is captured once here for onCreate and onUpgrade, while getTableName
            // calls getTableConfig again on every operation.
            final TableConfig config = getTableConfig();
            openHelper = new SQLiteOpenHelper(context, getDbName(), null, getDbVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL(config.getCreateSql());
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // Any version change, up or down, drops the table and recreates it, so all
                    // stored rows are lost.
                    db.execSQL("DROP TABLE IF EXISTS " + config.tableName);
                    onCreate(db);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // SQLiteOpenHelper throws on a downgrade by default; this override treats a
                    // downgrade the same as an upgrade.
                    onUpgrade(db, oldVersion, newVersion);
                }
            };
        }
        return openHelper;
    }

    private String getTableName() {
        return getTableConfig().tableName;
    }

    public long insert(ContentValues values) {
        try {
            return getOpenHelper().getWritableDatabase().insert(getTableName(), null, values);
        } catch (Throwable e) {
            Logger.logError(e);
            return -1;
        }
    }

    /**
     * 在一个事务中插入全部行，任何一行失败则整体回滚
     */
    public boolean insertAll(List<ContentValues> valuesList) {
        // Returns false for a null or empty list, the same value as a failure.
        if (valuesList == null || valuesList.isEmpty()) {
            return false;
        }
        SQLiteDatabase db = null;
        try {
            db = getOpenHelper().getWritableDatabase();
            db.beginTransaction();
            String table = getTableName();
            for (ContentValues values : valuesList) {
                // insertOrThrow throws on a failed row, whereas insert would return -1 and let the
                // transaction commit with rows missing.
                db.insertOrThrow(table, null, values);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Throwable e) {
            Logger.logError(e);
            return false;
        } finally {
            // db stays null when opening fails; in that case no transaction was begun, so none is
            // ended.
            if (db != null) {
                try {
                    db.endTransaction();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * 游标在回调返回后关闭
     */
    public void query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having,
                      String orderBy, DbQueryCallback callback) {
        Cursor cursor = null;
        try {
            cursor = getOpenHelper().getReadableDatabase().query(getTableName(), columns, selection, selectionArgs,
                    groupBy, having, orderBy);
            if (callback != null) {
                callback.onQuery(cursor);
            }
        } catch (Throwable e) {
            // Errors, including ones thrown by the callback, are logged and not rethrown.
            Logger.logError(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    public int update(ContentValues values, String selection, String[] selectionArgs) {
        try {
            return getOpenHelper().getWritableDatabase().update(getTableName(), values, selection, selectionArgs);
        } catch (Throwable e) {
            Logger.logError(e);
            return -1;
        }
    }

    public int delete(String selection, String[] selectionArgs) {
        try {
            return getOpenHelper().getWritableDatabase().delete(getTableName(), selection, selectionArgs);
        } catch (Throwable e) {
            Logger.logError(e);
            return -1;
        }
    }
}
