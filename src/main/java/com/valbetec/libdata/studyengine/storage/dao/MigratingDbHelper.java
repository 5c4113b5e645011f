/*
 * Opens the multi-table database, creates every supplied table on first use, and on upgrade brings
 * each table forward from the old version in a single step. onUpgrade picks one action code for
 * each of twelve table names, based on the old version from 1 to 9. migrateColumns then walks the
 * supplied TableInfo list and applies each table's code: -2 rebuilds with 1 for a 22-column table,
 * -1 creates the table, 0 leaves it, and any other number rebuilds with that number. rebuildTable
 * renames the table to a _temp copy, creates the new layout, copies back the columns named by
 * joinNames and drops the copy, all inside one transaction.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solviren.common.utils.packages.Logger;
import com.valbetec.libdata.studyengine.storage.dao.base.SchemaOpenHelper;
import com.valbetec.libdata.studyengine.storage.dao.base.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MigratingDbHelper extends SchemaOpenHelper {
    /**
     * Holds the helper's own list, which migrateColumns reads through getTables.
     */
    private List<TableInfo> tableSpecs = new ArrayList<>();

    public MigratingDbHelper(Context context, String name, int version, List<TableInfo> tables) {
        super(context, name, version);
        tableSpecs.addAll(tables);
    }

    @Override
    protected List<TableInfo> getTables() {
        return tableSpecs;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 取值：-2 清空重建，-1 新建表，0 不处理，其他 按该字段数重建表
        Map<String, Integer> tableMigrationMapping = new HashMap<>();
        // Only a forward version change is handled. The switch keys on oldVersion alone, so each
        // case must already describe every change up to the current newVersion. An old version
        // outside 1 to 9 leaves the map empty, and nothing runs.
        if (oldVersion < newVersion) {
            switch (oldVersion) {
                case 1:
                    // From version 1, d_i is rebuilt with 9 passed on, and the other eleven tables
                    // are created.
                    tableMigrationMapping.put("d_i", 9);
                    tableMigrationMapping.put("u_i", -1);
                    tableMigrationMapping.put("r_i", -1);
                    tableMigrationMapping.put("f_i", -1);
                    tableMigrationMapping.put("c_i", -1);
                    tableMigrationMapping.put("h_i", -1);
                    tableMigrationMapping.put("n_i", -1);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 2:
                    tableMigrationMapping.put("d_i", 8);
                    tableMigrationMapping.put("u_i", -1);
                    tableMigrationMapping.put("r_i", -1);
                    tableMigrationMapping.put("f_i", -1);
                    tableMigrationMapping.put("c_i", -1);
                    tableMigrationMapping.put("h_i", -1);
                    tableMigrationMapping.put("n_i", -1);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 3:
                    // From version 3, d_i is rebuilt with 1, u_i stays as it is, and the remaining
                    // ten tables are created.
                    tableMigrationMapping.put("d_i", 1);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", -1);
                    tableMigrationMapping.put("f_i", -1);
                    tableMigrationMapping.put("c_i", -1);
                    tableMigrationMapping.put("h_i", -1);
                    tableMigrationMapping.put("n_i", -1);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 4:
                    tableMigrationMapping.put("d_i", 0);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", 0);
                    tableMigrationMapping.put("f_i", -1);
                    tableMigrationMapping.put("c_i", -1);
                    tableMigrationMapping.put("h_i", -1);
                    tableMigrationMapping.put("n_i", -1);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 5:
                    tableMigrationMapping.put("d_i", 0);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", 0);
                    tableMigrationMapping.put("f_i", 0);
                    tableMigrationMapping.put("c_i", 0);
                    tableMigrationMapping.put("h_i", -1);
                    tableMigrationMapping.put("n_i", -1);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 6:
                    tableMigrationMapping.put("d_i", 0);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", 0);
                    tableMigrationMapping.put("f_i", 0);
                    tableMigrationMapping.put("c_i", 0);
                    tableMigrationMapping.put("h_i", 0);
                    tableMigrationMapping.put("n_i", -1);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 7:
                    tableMigrationMapping.put("d_i", 0);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", 0);
                    tableMigrationMapping.put("f_i", 0);
                    tableMigrationMapping.put("c_i", 0);
                    tableMigrationMapping.put("h_i", 0);
                    tableMigrationMapping.put("n_i", 0);
                    tableMigrationMapping.put("d_i_n", -1);
                    tableMigrationMapping.put("u_i_n", -1);
                    tableMigrationMapping.put("f_i_n", -1);
                    tableMigrationMapping.put("c_i_n", -1);
                    tableMigrationMapping.put("n_i_n", -1);
                    break;
                case 8:
                    tableMigrationMapping.put("d_i", 0);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", 0);
                    tableMigrationMapping.put("f_i", 0);
                    tableMigrationMapping.put("c_i", 0);
                    tableMigrationMapping.put("h_i", 0);
                    tableMigrationMapping.put("n_i", 0);
                    // From version 8, d_i_n is the only table touched, rebuilt with 3 passed on.
                    tableMigrationMapping.put("d_i_n", 3);
                    tableMigrationMapping.put("u_i_n", 0);
                    tableMigrationMapping.put("f_i_n", 0);
                    tableMigrationMapping.put("c_i_n", 0);
                    tableMigrationMapping.put("n_i_n", 0);
                    break;
                case 9:
                    tableMigrationMapping.put("d_i", 0);
                    tableMigrationMapping.put("u_i", 0);
                    tableMigrationMapping.put("r_i", 0);
                    tableMigrationMapping.put("f_i", 0);
                    tableMigrationMapping.put("c_i", 0);
                    tableMigrationMapping.put("h_i", 0);
                    tableMigrationMapping.put("n_i", 0);
                    // From version 9, the only non-zero code is -2 for d_i_n, which migrateColumns
                    // acts on only when that table's TableInfo has 22 columns.
                    tableMigrationMapping.put("d_i_n", -2);
                    tableMigrationMapping.put("u_i_n", 0);
                    tableMigrationMapping.put("f_i_n", 0);
                    tableMigrationMapping.put("c_i_n", 0);
                    tableMigrationMapping.put("n_i_n", 0);
                    break;
                default:
                    break;
            }
            if (!tableMigrationMapping.isEmpty()) {
                migrateColumns(db, tableMigrationMapping);
            }
        }
    }

    /**
     * Applies the codes in TableInfo list order and skips null or invalid entries. Every valid
     * table must have a key in the map, because the looked-up Integer is unboxed for each
     * comparison. A table that is in the map but not in the list is ignored.
     */
    private void migrateColumns(SQLiteDatabase db, Map<String, Integer> tableMigrationMapping) {
        List<TableInfo> tables = getTables();
        if (tables == null || tables.size() < 1) {
            return;
        }
        for (TableInfo table : tables) {
            if (table == null || !table.isValid()) {
                continue;
            }
            // -2 always rebuilds with 1, and only when the TableInfo has exactly 22 columns. With
            // any other column count, the table is left as it is.
            if (tableMigrationMapping.get(table.tableName) == -2) {
                if (table.columns.length == 22) {
                    rebuildTable(db, table, 1);
                }
            } else if (tableMigrationMapping.get(table.tableName) == -1) {
                // u_i gets the text-key CREATE statement, and every other table gets the auto-id
                // one.
                if ("u_i".equals(table.tableName) || "u_i".equals(table.tableName)) {
                    db.execSQL(buildTextKeyTableSql(table));
                } else {
                    db.execSQL(buildAutoIdTableSql(table));
                }
            } else if (tableMigrationMapping.get(table.tableName) == 0) {
                //do nothing
            } else {
                // Any code other than -2, -1 and 0, such as 9, 8, 3 or 1 in the cases above, is
                // passed to rebuildTable as fromVersion.
                rebuildTable(db, table, tableMigrationMapping.get(table.tableName));
            }
        }
    }

    /**
     * 重建表结构并复制原数据
     */
    private void rebuildTable(SQLiteDatabase db, TableInfo table, int fromVersion) {
        // Everything from the rename to the drop runs in one transaction. If any statement throws,
        // the error is logged and setTransactionSuccessful is skipped. endTransaction in finally
        // then rolls the batch back, so the table stays under its own name with its old rows.
        try {
            db.beginTransaction();
            // The old table is renamed instead of dropped, so its rows still exist while the new
            // layout is created under the original name.
            String oldTableName = table.tableName + "_temp";
            db.execSQL("ALTER TABLE " + table.tableName
                    + " RENAME TO " + oldTableName);//旧表，表名重命名为临时表复用
            db.execSQL(buildAutoIdTableSql(table));//新表
            String columns = "";
            // fromVersion only reaches joinNames here. The same list names the columns on both
            // sides of the copy, so each of those columns must exist in both the old and the new
            // table.
            columns = joinNames(table.columns, fromVersion);
            db.execSQL("INSERT INTO " + table.tableName + " (" + columns +
                    ")  SELECT " + columns + " FROM " + oldTableName);
            // Copied d_i rows with no s15 get s15='local' and s16=0, unless s4 equals the fixed
            // string. Rows whose s4 is null are skipped too, since the comparison yields NULL.
            if ("d_i".equals(table.tableName)) {
                db.execSQL("UPDATE " + table.tableName + " SET s15='local',s16=0" +
                        " WHERE s15 is null and s4!='知了收藏'");
            }
            // The temporary copy is dropped only after the copy and the d_i fix-up, still inside
            // the transaction.
            db.execSQL("DROP TABLE IF EXISTS " + oldTableName);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error("MigratingDbHelper", e);
        } finally {
            db.endTransaction();
        }
    }
}
