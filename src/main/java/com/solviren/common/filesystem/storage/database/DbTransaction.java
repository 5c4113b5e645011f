/*
 * Work that BaseDatabase.runTransaction runs inside one transaction; throwing from run rolls it
 * back.
 */
package com.solviren.common.filesystem.storage.database;

import android.database.sqlite.SQLiteDatabase;

public interface DbTransaction {
    void run(SQLiteDatabase db);
}
