/*
 * Subclasses build one SQLiteOpenHelper in the constructor and then call the protected insert,
 * update, delete, query2 and runTransaction methods, each of which opens the database on demand.
 * Any Throwable, including a failure to open the database, is rethrown as the matching checked
 * exception with the original as its cause.
 */
package com.solviren.common.filesystem.storage.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solviren.common.filesystem.storage.database.exception.DbDeleteException;
import com.solviren.common.filesystem.storage.database.exception.DbInsertException;
import com.solviren.common.filesystem.storage.database.exception.DbQueryException;
import com.solviren.common.filesystem.storage.database.exception.DbTransactException;
import com.solviren.common.filesystem.storage.database.exception.DbUpdateException;

/**
 * 数据库基类：子类提供 SQLiteOpenHelper，这里把各操作的失败包成 Db*Exception 抛出
 */
public abstract class BaseDatabase {

    private final SQLiteOpenHelper openHelper;

    /**
     * createHelper runs inside this constructor, before the subclass's own field initializers, so
     * it must not depend on subclass fields.
     */
    public BaseDatabase(Context context) {
        openHelper = createHelper(context);
    }

    protected abstract SQLiteOpenHelper createHelper(Context context);

    protected long insert(String tableName, String nullColumnHack, ContentValues values) throws DbInsertException {
        try {
            // Returns the row id from SQLiteDatabase.insert, which reports -1 instead of throwing
            // when the insert fails.
            return openHelper.getWritableDatabase().insert(tableName, nullColumnHack, values);
        } catch (Throwable e) {
            throw new DbInsertException(e);
        }
    }

    protected int update(String tableName, ContentValues values, String selection, String[] selectionArgs) throws DbUpdateException {
        try {
            return openHelper.getWritableDatabase().update(tableName, values, selection, selectionArgs);
        } catch (Throwable e) {
            throw new DbUpdateException(e);
        }
    }

    protected int delete(String tableName, String selection, String[] selectionArgs) throws DbDeleteException {
        try {
            return openHelper.getWritableDatabase().delete(tableName, selection, selectionArgs);
        } catch (Throwable e) {
            throw new DbDeleteException(e);
        }
    }

    /**
     * 游标在回调返回后关闭
     */
    protected void query2(String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy,
                          String having, String orderBy, DbQueryCallback callback) throws DbQueryException {
        Cursor cursor = null;
        try {
            // An exception thrown by the callback is also wrapped as DbQueryException. The cursor
            // is closed in finally either way, so the callback must not keep it.
            cursor = openHelper.getReadableDatabase().query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy);
            if (callback != null) {
                callback.onQuery(cursor);
            }
        } catch (Throwable e) {
            throw new DbQueryException(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * 在一个事务中执行；成功提交返回 true
     */
    protected boolean runTransaction(DbTransaction transaction) throws DbTransactException {
        // The database is opened outside the transaction block, so endTransaction is only reached
        // after beginTransaction has run.
        SQLiteDatabase db;
        try {
            db = openHelper.getWritableDatabase();
        } catch (Throwable e) {
            throw new DbTransactException(e);
        }
        db.beginTransaction();
        try {
            transaction.run(db);
            // The transaction is marked successful only after run returns. If run throws,
            // endTransaction in finally rolls the work back and the error is rethrown, so this
            // method either returns true or throws.
            db.setTransactionSuccessful();
            return true;
        } catch (Throwable e) {
            throw new DbTransactException(e);
        } finally {
            try {
                db.endTransaction();
            } catch (Throwable e) {
            }
        }
    }
}
