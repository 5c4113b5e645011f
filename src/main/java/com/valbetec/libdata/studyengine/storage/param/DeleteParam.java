/*
 * Holds the table name, where clause and arguments for one delete. The two-argument constructor
 * leaves tableName null, and the no-argument one leaves every field null.
 */
package com.valbetec.libdata.studyengine.storage.param;

public class DeleteParam {
    public String tableName;
    public String whereClause;
    public String[] whereArgs;

    /**
     * @param whereClause 条件语句
     * @param whereArgs   条件参数
     */
    public DeleteParam(String whereClause, String[] whereArgs){
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    public DeleteParam(String tableName,String whereClause, String[] whereArgs){
        this.tableName = tableName;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    public DeleteParam(){

    }

}
