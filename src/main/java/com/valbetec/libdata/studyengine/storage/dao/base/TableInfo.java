/*
 * Describes one table for the schema helper: a name, a primary-key column and parallel arrays of
 * column names and types.
 */
package com.valbetec.libdata.studyengine.storage.dao.base;

import android.text.TextUtils;

public class TableInfo{
    public String tableName = "";
    public String primaryKey = "_id";

    public String[] columns = null;
    public String[] columnTypes = null;

    /**
     * Empty or null tableName and primaryKey keep the defaults, so new TableInfo(null, null, cols,
     * types) has name "" and key "_id" and fails isValid on the empty name.
     */
    public TableInfo(String tableName, String primaryKey, String[] columns, String[] columnTypes) {
        if(!TextUtils.isEmpty(tableName)){
            this.tableName = tableName;
        }
        if(!TextUtils.isEmpty(primaryKey)){
            this.primaryKey = primaryKey;
        }
        this.columns = columns;
        this.columnTypes = columnTypes;
    }

    /**
     * Requires both arrays present and of equal length, since the SQL builders read columnTypes[i]
     * for each columns[i].
     */
    public boolean isValid() {
        return !(TextUtils.isEmpty(tableName)
                || TextUtils.isEmpty(primaryKey)
                || columns == null || columnTypes == null
                || columns.length != columnTypes.length
        );
    }
}
