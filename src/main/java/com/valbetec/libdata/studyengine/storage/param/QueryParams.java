/*
 * Bundles the parts of one table query (table name, columns, selection with its arguments,
 * grouping, having, ordering and limit) into public fields. The constructors fill these fields in
 * one call.
 */
package com.valbetec.libdata.studyengine.storage.param;

public class QueryParams {

    public String tableName;
    public String[] columns;
    public String selection;
    public String[] selectionArgs;
    public String groupBy;
    public String having;
    public String orderBy;
    public String limit;

    /**
     * Leaves every field null, for callers that assign the public fields one by one.
     */
    public QueryParams() {

    }

    /**
     * Leaves tableName and limit null. Each shorter constructor delegates to the eight-argument
     * one, so all assignments happen there.
     */
    public QueryParams(String[] columns, String selection, String[] selectionArgs, String groupBy,
                       String having, String orderBy) {
        this(null, columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public QueryParams(String tableName, String[] columns, String selection, String[] selectionArgs,
                       String groupBy, String having, String orderBy) {
        this(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    /**
     * Same as the six-argument form plus limit, still with a null tableName.
     */
    public QueryParams(String[] columns, String selection, String[] selectionArgs, String groupBy,
                       String having, String orderBy, String limit) {
        this(null, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public QueryParams(String tableName, String[] columns, String selection, String[] selectionArgs,
                       String groupBy, String having, String orderBy, String limit) {
        this.tableName = tableName;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
        this.limit = limit;
    }
}
