/*
 * Holds the table name, where clause and arguments for one update, with no values to write. The
 * two-argument constructor leaves tableName null, and the no-argument one leaves every field null.
 */
package com.valbetec.libdata.studyengine.storage.param;

import java.util.Arrays;

public class UpdateParam {

    /**
     * 要更新的表名
     */
    public String tableName;
    /**
     * where 语句
     */
    public String whereClause;
    /**
     * where 参数
     */
    public String[] whereArgs;

    public UpdateParam(String whereClause, String[] whereArgs){
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    public UpdateParam(String tableName, String whereClause, String[] whereArgs){
        this. tableName = tableName;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    public UpdateParam(){

    }

    /**
     * Labels use an "m" prefix, so tableName prints as mTableName; whereArgs is printed through
     * Arrays.toString, giving "null" when unset.
     */
    @Override
    public String toString() {
        return "UpdateParam{" +
                "mTableName='" + tableName + '\'' +
                ", mWhereClause='" + whereClause + '\'' +
                ", mWhereArgs=" + Arrays.toString(whereArgs) +
                '}';
    }
}
