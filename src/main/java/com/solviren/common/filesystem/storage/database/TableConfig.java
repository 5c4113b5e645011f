/*
 * Column names and definitions are parallel arrays: entry i of each forms one column clause of the
 * CREATE TABLE statement.
 */
package com.solviren.common.filesystem.storage.database;

/**
 * 单表的表名与各列定义
 */
public class TableConfig {
    public final String tableName;
    public final String[] columns;
    public final String[] columnDefs;

    public TableConfig(String tableName, String[] columns, String[] columnDefs) {
        this.tableName = tableName;
        this.columns = columns;
        this.columnDefs = columnDefs;
    }

    /**
     * Example: table t with columns {id, name} and defs {INTEGER PRIMARY KEY, TEXT} gives CREATE
     * TABLE IF NOT EXISTS t (id INTEGER PRIMARY KEY, name TEXT). columnDefs must be at least as
     * long as columns.
     */
    String getCreateSql() {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(columns[i]).append(' ').append(columnDefs[i]);
        }
        sb.append(")");
        return sb.toString();
    }
}
