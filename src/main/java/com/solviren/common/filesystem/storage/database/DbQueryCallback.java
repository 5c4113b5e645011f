/*
 * Used by BaseDatabase.query2 and DatabaseHelper.query, which skip the call when the callback is
 * null.
 */
package com.solviren.common.filesystem.storage.database;

import android.database.Cursor;

/**
 * 查询结果回调；游标在回调返回后由调用方关闭
 */
public interface DbQueryCallback {
    void onQuery(Cursor cursor);
}
