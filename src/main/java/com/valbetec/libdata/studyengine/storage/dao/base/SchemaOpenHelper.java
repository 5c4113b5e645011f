/*
 * Builds CREATE TABLE statements from the TableInfo list a subclass returns and runs them on a
 * given database. collectCreateSql gives the table named u_i a text primary key and every other
 * valid entry an autoincrement integer key. createTables then executes the statements in order.
 * joinNames is a separate helper that comma-joins a prefix of a name array.
 */
package com.valbetec.libdata.studyengine.storage.dao.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SchemaOpenHelper  extends SQLiteOpenHelper {

    public SchemaOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    protected abstract List<TableInfo> getTables();


    /**
     * Joins the first names.length - end entries with commas and no trailing comma. For names
     * {"a","b","c"} and end 1, the loop covers indexes 0 and 1 and returns "a,b"; when end is at
     * least the array length the result is empty.
     */
    protected String joinNames(String[] names, int end) {

        String joins = "";
        for (int i = 0; i < names.length - end; i++) {
            if (i != (names.length - end) - 1) {
                joins += names[i] + ",";
            } else if (i == (names.length - end) - 1) {
                joins += names[i];
            }
        }
        return joins;
    }


    /**
     * Runs the statements in list order and skips empty ones. The first throw stops the remaining
     * statements and is passed on to the caller.
     */
    protected void createTables(SQLiteDatabase db) {
        try {

            List<String> sqls = collectCreateSql();
            if (sqls != null && db != null) {
                for (String sql : sqls) {
                    if (!TextUtils.isEmpty(sql)) {
                        db.execSQL(sql);
                    }
                }
            }

        } catch (Throwable th) {
            // Unchecked exceptions pass through unchanged; anything else is wrapped in a
            // RuntimeException so the method needs no throws clause.
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            throw new RuntimeException(th);
        }
    }


    /**
     * Declares the primary key as text and appends each column with its type in array order. For
     * table u_i, key k, columns {"name","age"} and types {"text","integer"}, the result is "create
     * table if not exists u_i (k text primary key, name text, age integer);".
     */
    protected String buildTextKeyTableSql(TableInfo info) {
        StringBuilder createSql = new StringBuilder();
        createSql.append("create table if not exists ");
        createSql.append(info.tableName);
        createSql.append(" (");
        createSql.append(info.primaryKey);
        createSql.append(" text primary key, ");
        for (int i = 0; i < info.columns.length; i++) {
            createSql.append(info.columns[i]);
            createSql.append(" ");
            createSql.append(info.columnTypes[i]);
            if (i == info.columns.length - 1) {
                createSql.append(");");
            } else {
                createSql.append(", ");
            }
        }

        return createSql.toString();
    }

    /**
     * Same shape as the text-key builder but with an integer autoincrement key, and any column
     * whose type is exactly "integer" (case-sensitive) gets "default 0". For key _id and column
     * {"age"} of type {"integer"}, the text after the table name is " (_id integer primary key
     * autoincrement, age integer default 0);".
     */
    protected String buildAutoIdTableSql(TableInfo info) {
        StringBuilder createSql = new StringBuilder();
        createSql.append("create table if not exists ");
        createSql.append(info.tableName);
        createSql.append(" (");

        createSql.append(info.primaryKey);
        createSql.append(" integer primary key autoincrement, ");
        for (int i = 0; i < info.columns.length; i++) {
            createSql.append(info.columns[i]);
            createSql.append(" ");
            createSql.append(info.columnTypes[i]);
            if(TextUtils.equals(info.columnTypes[i], "integer")){
                createSql.append(" ");
                createSql.append("default 0");
            }
            if (i == info.columns.length - 1) {
                createSql.append(");");
            } else {
                createSql.append(", ");
            }
        }
        return createSql.toString();
    }


    /**
     * Returns null when getTables gives null or an empty list, or when anything throws while
     * building; null and invalid entries are skipped without stopping the loop.
     */
    private List<String> collectCreateSql() {

        List<String> sqls = null;
        try {
            List<TableInfo> tables = getTables();
            if (tables != null && tables.size() >= 1) {
                sqls = new ArrayList<String>();
                for (TableInfo info : tables) {
                    if (info == null || !info.isValid()) {
                        continue;
                    }

                    if("u_i".equals(info.tableName)){
                        sqls.add(buildTextKeyTableSql(info));
                    }else{
                        sqls.add(buildAutoIdTableSql(info));
                    }
                }
            }
        } catch (Throwable th) {
            sqls = null;
        }
        return sqls;
    }
}
