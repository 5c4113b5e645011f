/*
 * Carries one table name and a list of rows into a DbTransaction whose run inserts them one at a
 * time on the supplied database. It reuses the owner's registered-table check to decide which name
 * to pass.
 */
package com.valbetec.libdata.studyengine.storage.dao.base;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.solviren.common.filesystem.storage.database.DbTransaction;

import java.util.List;

/**
 * 批量插入数据
 */
class BulkInsertTransaction implements DbTransaction {

    final AbstractTableStore owner;
    final String tableName;
    final List rows;

    BulkInsertTransaction(AbstractTableStore owner, String tableName, List rows) {
        this.owner = owner;
        this.tableName = tableName;
        this.rows = rows;
    }

    /**
     * Null rows are skipped and every other element is cast to ContentValues; insertOrThrow ends
     * the loop at the first failing row by throwing out of run.
     */
    @Override
    public void run(SQLiteDatabase db) {
        String legalTableName = null;
        if (owner.tables != null && owner.isTableRegistered(tableName)) {
            legalTableName = tableName;
        }
        for (Object row : rows) {
            if (row != null) {
                db.insertOrThrow(legalTableName, null, (ContentValues) row);
            }
        }
    }
}
