/*
 * Holds the statistics table schema as two parallel arrays, so TABLE_COLUMNS[i] is declared with
 * type COLUMN_DEFS[i]. Both arrays must keep 15 entries in the same order.
 */
package com.solviren.common.filesystem.storage.stats;

/**
 * 统计表 statistics 的列
 */
public class StorageColumns {
    public static final String[] TABLE_COLUMNS = new String[]{"_id", "emid", "time", "name", "independent",
            "data0", "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9"};

    public static final String[] COLUMN_DEFS = new String[]{"INTEGER PRIMARY KEY AUTOINCREMENT", "INTEGER", "LONG",
            "TEXT", "INTEGER", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT", "TEXT"};

    /**
     * Same array instance as TABLE_COLUMNS, so queries using it read every column.
     */
    public static final String[] PROJECTION = TABLE_COLUMNS;
}
