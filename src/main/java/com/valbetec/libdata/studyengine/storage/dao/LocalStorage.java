/*
 * Reads and writes the SQLite file k_s.db, whose legacy tables and *_n tables are declared in
 * getTables and opened through MigratingDbHelper. Callers pass QueryParams, UpdateParam or
 * DeleteParam objects, whose tableName falls back to a per-method default table while the other
 * fields go unchanged to the base query, update and delete helpers. Entities are flattened to
 * ContentValues by the to*Values methods and rebuilt by the read* methods, so both sides must use
 * the same column names. Some methods return results directly; others report to an optional
 * callback, and the entity-level update methods first query for matching rows and hand them to a
 * saver object. The logged-in account id from LoginPrefs scopes most d_i_n reads.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;
import com.valbetec.libdata.studyengine.storage.ItemListSerializer;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemListCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewCallback;
import com.valbetec.libdata.studyengine.storage.callback.DataItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemListCallback;
import com.valbetec.libdata.studyengine.storage.callback.FolderItemNewListCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;
import com.valbetec.libdata.studyengine.storage.callback.LongCallback;
import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.callback.ParseRulesInfoCallback;
import com.valbetec.libdata.studyengine.storage.callback.UserInfoCallback;
import com.solviren.common.filesystem.storage.database.DbQueryCallback;
import com.valbetec.libdata.studyengine.storage.dao.base.AbstractTableStore;
import com.valbetec.libdata.studyengine.storage.dao.base.SchemaOpenHelper;
import com.valbetec.libdata.studyengine.storage.dao.base.TableInfo;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItem;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItemNew;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.FolderItem;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.utils.BracketListParser;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.platform.XxteaCryptor;
import com.valbetec.westudy.wxapi.DataUserInfo;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地收藏数据库：d_i/u_i/r_i/f_i/c_i/h_i/n_i 为旧表，*_n 为新表。
 */
public class LocalStorage extends AbstractTableStore {

    /**
     * Selection for rows the current account may see: s11=0 rows, which listDataByState reads for
     * local folders, plus rows whose s11 equals the single id bound by accountArgs.
     */
    private static final String ACCOUNT_ITEMS = "s11=0 or s11=?";

    public LocalStorage(Context context) {
        super(context);
    }

    @Override
    protected SchemaOpenHelper createOpenHelper(Context context) {
        // The helper receives this store's file name, version and table list, so it can create the
        // tables listed in getTables.
        return new MigratingDbHelper(context, getDbName(), getVersion(), getTables());
    }

    @Override
    protected String getDbName() {
        return "k_s.db";
    }

    @Override
    protected int getVersion() {
        return 10;
    }

    /**
     * Column arrays of d_i and d_i_n keep their order: MigratingDbHelper copies the first columns
     * of an older layout by position.
     */
    @Override
    protected List<TableInfo> getTables() {
        // Each TableInfo takes the table name, its key column, then parallel arrays of column
        // names and SQL types; index i of the names pairs with index i of the types, so both
        // arrays must stay the same length.
        List<TableInfo> tables = new ArrayList<>();
        // d_i declares 23 columns, s1 to s23, after the key s0; toDataItemValues and readDataItems
        // use these same names.
        tables.add(new TableInfo("d_i", "s0",
                new String[]{"s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9", "s10", "s11", "s12", "s13", "s14", "s15", "s16", "s17", "s18", "s19", "s20", "s21", "s22", "s23"},
                new String[]{"text", "text", "text", "text", "text", "integer", "text", "integer", "text", "integer", "integer", "integer", "integer", "integer", "text", "integer", "integer", "integer", "text", "text", "integer", "integer", "text"}));
        tables.add(new TableInfo("u_i", "u0",
                new String[]{"u1", "u2", "u3", "u4", "u5", "u6", "u7", "u8"},
                new String[]{"text", "integer", "text", "text", "text", "text", "text", "integer"}));
        tables.add(new TableInfo("r_i", "r0",
                new String[]{"r1", "r2", "r3", "r4", "r5"},
                new String[]{"integer", "text", "integer", "text", "integer"}));
        tables.add(new TableInfo("f_i", "f0",
                new String[]{"f1", "f2", "f3", "f4", "f5", "f6"},
                new String[]{"text", "text", "text", "integer", "integer", "integer"}));
        tables.add(new TableInfo("c_i", "c0",
                new String[]{"c1", "c2", "c3", "c4", "c5"},
                new String[]{"text", "integer", "integer", "integer", "text"}));
        tables.add(new TableInfo("h_i", "h0",
                new String[]{"h1", "h2", "h3"},
                new String[]{"text", "text", "integer"}));
        tables.add(new TableInfo("n_i", "n0",
                new String[]{"n1", "n2", "n3", "n4", "n5", "n6"},
                new String[]{"integer", "integer", "text", "text", "text", "integer"}));
        // d_i_n reuses the s0..s22 names, but the meanings differ from d_i: for example, s11 is
        // the account id here while it is mIsLike in d_i, and the mapping is defined by
        // toDataItemNewValues and readDataItemNews.
        tables.add(new TableInfo("d_i_n", "s0",
                new String[]{"s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9", "s10", "s11", "s12", "s13", "s14", "s15", "s16", "s17", "s18", "s19", "s20", "s21", "s22"},
                new String[]{"text", "text", "text", "text", "text", "integer", "integer", "text", "integer", "integer", "integer", "text", "integer", "integer", "integer", "text", "integer", "integer", "integer", "integer", "text", "integer"}));
        // u_i_n has only the key u0, which gets the user id as text, and u1, which holds the
        // Base64 text of the serialized user object.
        tables.add(new TableInfo("u_i_n", "u0",
                new String[]{"u1"},
                new String[]{"text"}));
        tables.add(new TableInfo("f_i_n", "f0",
                new String[]{"f1", "f2", "f3", "f4", "f5", "f6", "f7", "f8"},
                new String[]{"integer", "integer", "text", "integer", "integer", "integer", "integer", "integer"}));
        // c_i_n links a folder row (c1 = f_i_n.f0) to an article row (c3 = d_i_n.s0), carrying the
        // content id in c2 and a state in c4 that the folder queries test against 2.
        tables.add(new TableInfo("c_i_n", "c0",
                new String[]{"c1", "c2", "c3", "c4"},
                new String[]{"integer", "text", "integer", "integer"}));
        tables.add(new TableInfo("n_i_n", "n0",
                new String[]{"n1", "n2", "n3", "n4", "n5", "n6"},
                new String[]{"integer", "integer", "text", "text", "text", "integer"}));
        return tables;
    }

    /**
     * Returns the caller-supplied table name, or the method's default when it is null; an empty
     * string is passed through as is.
     */
    private static String table(String tableName, String defaultName) {
        return tableName != null ? tableName : defaultName;
    }

    /**
     * Bound string arguments may not be null in Android's SQLite binding, so null becomes an empty
     * string, which then matches only rows whose column holds an empty string.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reads the logged-in account id on every call, so results follow account switches; the single
     * element matches the one ? in ACCOUNT_ITEMS.
     */
    private static String[] accountArgs() {
        return new String[]{String.valueOf(LoginPrefs.getInstance().getAccountId())};
    }

    /**
     * Forwards every QueryParams field unchanged, only substituting the default table; params
     * itself must not be null.
     */
    private void query(QueryParams params, String defaultTable, DbQueryCallback callback) {
        queryWithCallback(table(params.tableName, defaultTable), params.columns, params.selection, params.selectionArgs,
                params.groupBy, params.having, params.orderBy, params.limit, callback);
    }

    /**
     * Synchronous counterpart of query; the caller owns the returned cursor and must close it,
     * which every caller in this class does.
     */
    private Cursor cursor(QueryParams params, String defaultTable) {
        return queryCursor(table(params.tableName, defaultTable), params.columns, params.selection, params.selectionArgs,
                params.groupBy, params.having, params.orderBy, params.limit);
    }

    /**
     * Close failures are swallowed, so calling this from a finally block cannot replace the result
     * being returned.
     */
    private static void close(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns column 0 of the first row as an int, or defaultValue when there is no cursor, no
     * row, a NULL value or any error; e.g. count(*) on an empty table gives 0, while countByName
     * with no match gives its default of -1.
     */
    private int queryInt(String sql, String[] args, int defaultValue) {
        Cursor cursor = rawQuery2(sql, args);
        int result = defaultValue;
        try {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                result = cursor.getInt(0);
            }
        } catch (Throwable th) {
        } finally {
            close(cursor);
        }
        return result;
    }

    /**
     * Public pass-through to rawQuery2; the returned cursor must be closed by the caller.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return rawQuery2(sql, selectionArgs);
    }

    //---------------------------------------------------------------- delete

    public boolean delete(DeleteParam param) {
        // Identical to deleteRecords.
        return deleteRecords(param);
    }

    /**
     * Deletes from param.tableName or, by default, d_i_n; it returns false for a null param or
     * when the base delete returns -1, and any other result counts as success.
     */
    public boolean deleteRecords(DeleteParam param) {
        if (param == null) {
            return false;
        }
        return delete(table(param.tableName, "d_i_n"), param.whereClause, param.whereArgs) != -1;
    }

    /**
     * Deletes as deleteRecords does, with the same d_i_n default, and reports the outcome to the
     * optional callback.
     */
    public void unloadContainer(DeleteParam param, BooleanCallback callback) {
        boolean result = deleteRecords(param);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Deletes from n_i_n by default rather than d_i_n; a null param reports false without touching
     * the database.
     */
    public void loadContainer(DeleteParam param, BooleanCallback callback) {
        boolean result = param != null
                && delete(table(param.tableName, "n_i_n"), param.whereClause, param.whereArgs) != -1;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * 上传成功的关联标记为已上传：c4 置 0（1 待上传，2 待移除）
     */
    public void loadItem(UpdateParam param, BooleanCallback callback) {
        // Delegates to removeItem, which writes only c4 on c_i_n unless param names another table.
        boolean result = removeItem(param, 0);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * 删除旧表中该用户的数据
     */
    public void deleteByName(String userId) {
        // A null user id becomes an empty string, so it matches only rows whose user column is
        // empty.
        String[] args = {nonNull(userId)};
        // Links in c_i are removed first because both subqueries find them through f_i and d_i
        // rows of this user; deleting those rows first would leave the links unreachable by these
        // conditions.
        delete("c_i", "c2 in (select f0 from f_i where f2=?)", args);
        delete("c_i", "c3 in (select s0 from d_i where s15=?)", args);
        delete("f_i", "f2=?", args);
        delete("d_i", "s15=?", args);
    }

    /**
     * 删除该账号的文章、分类及其关联
     */
    public void deleteFolder(long accountId) {
        // Same order as deleteByName: c_i_n links are found through f_i_n.f2 and d_i_n.s11, so
        // they must be deleted before those rows; rows with s11=0 are only removed when accountId
        // is 0.
        String[] args = {String.valueOf(accountId)};
        delete("c_i_n", "c1 in (select f0 from f_i_n where f2=?)", args);
        delete("c_i_n", "c3 in (select s0 from d_i_n where s11=?)", args);
        delete("f_i_n", "f2=?", args);
        delete("d_i_n", "s11=?", args);
    }

    //---------------------------------------------------------------- d_i

    public void updateDataItem(DataItem item, IntCodeCallback callback) {
        // A row matches when s1 equals the url or s2 equals the title; a null url or title becomes
        // an empty string and so matches rows whose column is empty. DataItemQuery receives a
        // fresh list and a DataItemSaver built with the item, both keys and the callback.
        String key1 = nonNull(item.mUrl);
        String key2 = nonNull(item.mTitle);
        queryWithCallback("d_i", null, "s1=? or s2=?", new String[]{key1, key2}, null, null, null, null,
                new DataItemQuery(this, new ArrayList(), new DataItemSaver(this, item, key1, key2, callback)));
    }

    /**
     * Every column from toDataItemValues is written to the rows param selects, not just changed
     * ones; a null param reports false without touching the database.
     */
    public void updateDataItem(UpdateParam param, DataItem item, BooleanCallback callback) {
        boolean result = param != null
                && update(table(param.tableName, "d_i"), toDataItemValues(item), param.whereClause, param.whereArgs) != -1;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Identical to the updateDataItem overload that takes an UpdateParam.
     */
    public void saveDataItem(UpdateParam param, DataItem item, BooleanCallback callback) {
        updateDataItem(param, item, callback);
    }

    /**
     * Maps the batch outcome to 0 on success and -1 otherwise.
     */
    public void updateDataList(List<DataItem> list, IntCodeCallback callback) {
        boolean result = matchDataNames("d_i", list);
        if (callback != null) {
            callback.onResult(result ? 0 : -1);
        }
    }

    /**
     * A null list and null entries are skipped; the remaining rows go to runInTransaction on the
     * named table, which is still called when no rows are left.
     */
    public boolean matchDataNames(String tableName, List<DataItem> list) {
        List<ContentValues> values = new ArrayList<>();
        if (list != null) {
            for (DataItem item : list) {
                if (item != null) {
                    values.add(toDataItemValues(item));
                }
            }
        }
        return runInTransaction(tableName, values);
    }

    /**
     * Reads d_i by default and passes the cursor to DataItemQuery, together with a fresh list and
     * the callback.
     */
    public void updateData(QueryParams params, DataItemCallback callback) {
        query(params, "d_i", new DataItemQuery(this, new ArrayList(), callback));
    }

    public void bindData(QueryParams params, DataItemListCallback callback) {
        query(params, "d_i", new FolderItemListQuery(this, new ArrayList(), callback));
    }

    /**
     * Synchronous read of d_i rows; readDataItems drops rows that fail to convert, so the list can
     * be shorter than the cursor.
     */
    public List<DataItem> queryDataItems(QueryParams params) {
        List<DataItem> items = new ArrayList<>();
        Cursor cursor = cursor(params, "d_i");
        readDataItems(cursor, items);
        close(cursor);
        return items;
    }

    /**
     * Builds "select count(*) from <table>" and appends " where " plus the raw selection only when
     * one is given; e.g. a null table and selection "s15=?" give select count(*) from d_i where
     * s15=?, with selectionArgs bound to the ?.
     */
    public void countData(QueryParams params, IntResultCallback callback) {
        String sql = "select count(*) from " + table(params.tableName, "d_i")
                + (TextUtils.isEmpty(params.selection) ? "" : " where " + params.selection);
        queryFirstInt(sql, params.selectionArgs, callback);
    }

    /**
     * 旧表 d_i 的条数
     */
    public void addLegacyCallback(IntResultCallback callback) {
        queryFirstInt("select count(*) from d_i", null, callback);
    }

    /**
     * 当前账号在 d_i_n 中的条数
     */
    public void removeLegacyCallback(IntResultCallback callback) {
        // Counts every row that ACCOUNT_ITEMS admits, so rows with s11=0 are included along with
        // the account's own rows.
        queryFirstInt("select count(*) from d_i_n where " + ACCOUNT_ITEMS, accountArgs(), callback);
    }

    //---------------------------------------------------------------- d_i_n

    /**
     * Returns the row id of the first item with this url, or -1.
     */
    public int countByName(String url) {
        // Ordering by s0 with limit 1 makes the smallest row id win when the url occurs more than
        // once; a null url is looked up as an empty string.
        return queryInt("select s0 from d_i_n where s1=? order by s0 limit 1", new String[]{nonNull(url)}, -1);
    }

    /**
     * A row matches only when s12 equals the content id and either s1 equals the url or s2 equals
     * the transcoded url; null keys are bound as empty strings. Matches go through
     * DataItemNewQuery to a DataItemNewSaver built with the item, all three keys and the callback.
     */
    public void updateDataItemNew(DataItemNew item, IntCodeCallback callback) {
        String key1 = nonNull(item.mContentId);
        String key2 = nonNull(item.mUrl);
        String key3 = nonNull(item.getTransUrl());
        queryWithCallback("d_i_n", null, "s12=? and (s1=? or s2=?)", new String[]{key1, key2, key3}, null, null, null, null,
                new DataItemNewQuery(this, new ArrayList(), new DataItemNewSaver(this, item, key1, key2, key3, callback)));
    }

    /**
     * The update itself happens in hasDataItem; its boolean is passed to the optional callback.
     */
    public void updateDataItemNew(UpdateParam param, DataItemNew item, BooleanCallback callback) {
        boolean result = hasDataItem(param, item);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Performs the same update as the callback overload but discards the outcome.
     */
    public void updateDataItemNewSilently(UpdateParam param, DataItemNew item) {
        hasDataItem(param, item);
    }

    /**
     * Identical to the updateDataItemNew overload that takes an UpdateParam.
     */
    public void saveDataItemNew(UpdateParam param, DataItemNew item, BooleanCallback callback) {
        updateDataItemNew(param, item, callback);
    }

    /**
     * Inserts a new d_i_n row from toDataItemNewValues and returns true unless insert returns -1;
     * s0 is not among the values written.
     */
    public boolean checkDataItem(DataItemNew item) {
        return insert("d_i_n", toDataItemNewValues(item)) != -1;
    }

    /**
     * Writes every column from toDataItemNewValues to the rows param selects, with d_i_n as the
     * default table; it returns false for a null param or a -1 result.
     */
    public boolean hasDataItem(UpdateParam param, DataItemNew item) {
        return param != null
                && update(table(param.tableName, "d_i_n"), toDataItemNewValues(item), param.whereClause, param.whereArgs) != -1;
    }

    /**
     * Writes only s20, the column toDataItemNewValues fills from mState, and leaves the other
     * columns of the selected rows untouched.
     */
    public boolean hasItem(UpdateParam param, int state) {
        if (param == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("s20", state);
        return update(table(param.tableName, "d_i_n"), values, param.whereClause, param.whereArgs) != -1;
    }

    /**
     * Reads d_i_n by default and passes the cursor to DataItemNewQuery with a fresh list and the
     * callback.
     */
    public void searchData(QueryParams params, DataItemNewCallback callback) {
        query(params, "d_i_n", new DataItemNewQuery(this, new ArrayList(), callback));
    }

    /**
     * Reads all matching rows and keeps the first, returning null when there are none.
     */
    public DataItemNew queryDataItemNew(QueryParams params) {
        List<DataItemNew> items = queryDataItemNewList(params);
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * This method only queries: the rows go to DataItemBatchQuery with a fresh list and the
     * callback, and nothing is deleted here.
     */
    public void clearData(QueryParams params, DataItemNewBatchCallback callback) {
        query(params, "d_i_n", new DataItemBatchQuery(this, new ArrayList(), callback));
    }

    /**
     * Synchronous read of d_i_n rows; rows that fail to convert are dropped by readDataItemNews.
     */
    public List<DataItemNew> queryDataItemNewList(QueryParams params) {
        List<DataItemNew> items = new ArrayList<>();
        Cursor cursor = cursor(params, "d_i_n");
        readDataItemNews(cursor, items);
        close(cursor);
        return items;
    }

    /**
     * Reads the rows ACCOUNT_ITEMS admits, with the largest local save time (s7) first, and hands
     * them to DataItemNewListQuery with the callback.
     */
    public void registerListener(DataItemNewListCallback callback) {
        queryWithCallback("d_i_n", null, ACCOUNT_ITEMS, accountArgs(), null, null, "s7 DESC", null,
                new DataItemNewListQuery(this, new ArrayList(), callback));
    }

    /**
     * Pages are 1-based: the offset is (page - 1) * pageSize, written in the "offset,count" limit
     * form; e.g. page 3 with pageSize 20 gives "40,20", which returns rows 41 to 60 in
     * s7-descending order. The list is passed to callback.deliver before returning.
     */
    public void applyConfig(int page, int pageSize, ItemsCallback callback) {
        List<DataItemNew> items = new ArrayList<>();
        Cursor cursor = queryCursor("d_i_n", null, ACCOUNT_ITEMS, accountArgs(), null, null, "s7 DESC",
                (page - 1) * pageSize + "," + pageSize);
        readDataItemNews(cursor, items);
        close(cursor);
        if (callback != null) {
            callback.deliver(items);
        }
    }

    /**
     * Values of the first requested column.
     */
    public List<String> queryNames(QueryParams params) {
        // Only column 0 is read, so params.columns must put the wanted column first; an error
        // stops the read and returns the names gathered so far.
        List<String> names = new ArrayList<>();
        Cursor cursor = cursor(params, "d_i_n");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    names.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        } finally {
            close(cursor);
        }
        return names;
    }

    /**
     * 当前账号文章的标签（s4），如 "[a, b]"
     */
    public List<String> listAllNames() {
        List<String> names = new ArrayList<>();
        // ACCOUNT_ITEMS is parenthesized because it contains "or"; without the brackets, "and s4
        // is not null" would bind only to s11=? and let every s11=0 row through.
        Cursor cursor = queryCursor("d_i_n", new String[]{"s4"}, "(" + ACCOUNT_ITEMS + ") and s4 is not null",
                accountArgs(), null, null, "s7 DESC", null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    names.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        } finally {
            close(cursor);
        }
        return names;
    }

    /**
     * 当前账号的拍照识字笔记（s22=1）条数
     */
    public int countAll() {
        // Unlike ACCOUNT_ITEMS, this count covers only rows whose s11 equals the account and
        // leaves out s11=0 rows.
        return queryInt("select count(*) from d_i_n where s11=? and s22=1", accountArgs(), 0);
    }

    /**
     * 该账号可批量加入名为 folderName 的分类的文章（尚不在该分类中的）
     */
    public List<DataItemNew> listDataInFolder(long accountId, String folderName) {
        List<DataItemNew> items = new ArrayList<>();
        // The subquery collects article ids already linked to any of this account's folders named
        // folderName, counting only links whose c4 is not 2; the outer query keeps the account's
        // other articles, newest s7 first. The account id is bound twice, once for d_i_n.s11 and
        // once for f_i_n.f2, so a link in state 2 does not keep an article out of the result.
        Cursor cursor = rawQuery2("select d_i_n.* from d_i_n where d_i_n.s11=? and d_i_n.s0 not in (select c_i_n.c3 from c_i_n, f_i_n"
                        + " where f_i_n.f2=? and f_i_n.f3=? and c_i_n.c1=f_i_n.f0 and c_i_n.c4!=2) order by d_i_n.s7 desc",
                new String[]{String.valueOf(accountId), String.valueOf(accountId), nonNull(folderName)});
        readDataItemNews(cursor, items);
        close(cursor);
        return items;
    }

    /**
     * 分类（主键 folderPrimaryId）中的文章；本地分类取未登录的文章，否则取当前账号的
     */
    public List<DataItemNew> listDataByState(long folderPrimaryId, boolean isLocalFolder) {
        List<DataItemNew> items = new ArrayList<>();
        // Local folders read rows whose s11 is "0"; any other folder uses the logged-in account
        // id, not an account stored on the folder.
        String account = isLocalFolder ? "0" : String.valueOf(LoginPrefs.getInstance().getAccountId());
        // Joins the folder's links (c1) to their articles through c3 = s0, skipping links whose c4
        // is 2.
        Cursor cursor = rawQuery2("select d_i_n.* from d_i_n, c_i_n where c_i_n.c1=? and c_i_n.c3=d_i_n.s0"
                        + " and c_i_n.c4!=2 and d_i_n.s11=?",
                new String[]{String.valueOf(folderPrimaryId), account});
        readDataItemNews(cursor, items);
        close(cursor);
        return items;
    }

    //---------------------------------------------------------------- f_i_n

    public void updateFolder(FolderItemNew folder, LongCallback callback) {
        // Reports the value insert returns, which the other methods here treat as a failure when
        // it is -1.
        long id = insertFolder(folder);
        if (callback != null) {
            callback.onResult(id);
        }
    }

    public long insertFolder(FolderItemNew folder) {
        // f0 is not among the values written; the caller receives whatever insert returns.
        return insert("f_i_n", toFolderItemNewValues(folder));
    }

    /**
     * Writes every column from toFolderItemNewValues to the rows param selects, with f_i_n as the
     * default table; a null param gives false.
     */
    public boolean hasFolder(UpdateParam param, FolderItemNew folder) {
        return param != null
                && update(table(param.tableName, "f_i_n"), toFolderItemNewValues(folder), param.whereClause, param.whereArgs) != -1;
    }

    /**
     * Reports hasFolder's outcome to the optional callback.
     */
    public void saveFolderItemNew(UpdateParam param, FolderItemNew folder, BooleanCallback callback) {
        boolean result = hasFolder(param, folder);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Synchronous read of f_i_n rows; readFolderItemNews stops at the first failing row.
     */
    public List<FolderItemNew> queryFolders(QueryParams params) {
        List<FolderItemNew> folders = new ArrayList<>();
        Cursor cursor = cursor(params, "f_i_n");
        readFolderItemNews(cursor, folders);
        close(cursor);
        return folders;
    }

    /**
     * Reads f_i_n by default and passes the cursor to FolderItemNewListQuery with a fresh list and
     * the callback.
     */
    public void fetchData(QueryParams params, FolderItemNewListCallback callback) {
        query(params, "f_i_n", new FolderItemNewListQuery(this, new ArrayList(), callback));
    }

    /**
     * Counts the links of the folder's row id mId whose c4 is not 2; folder must not be null.
     */
    public int countFolderData(FolderItemNew folder) {
        return queryInt("select count(*) from c_i_n where c1=? and c4!=2", new String[]{String.valueOf(folder.mId)}, 0);
    }

    private List<FolderItemNew> queryFoldersOf(int articleId, String contentId) {
        List<FolderItemNew> folders = new ArrayList<>();
        // The bracket opened after c3=? is closed in both branches. With a content id, a link
        // matches by article row id or by c2; e.g. articleId 5 and contentId "x" bind ["5", "x"].
        // A null or empty contentId matches by article id only, so null is never bound.
        String sql = "select f_i_n.* from f_i_n, c_i_n where f_i_n.f0=c_i_n.c1 and c_i_n.c4!=2 and (c_i_n.c3=?";
        String[] args;
        if (TextUtils.isEmpty(contentId)) {
            sql += ")";
            args = new String[]{String.valueOf(articleId)};
        } else {
            sql += " or c_i_n.c2=?)";
            args = new String[]{String.valueOf(articleId), contentId};
        }
        Cursor cursor = rawQuery2(sql, args);
        readFolderItemNews(cursor, folders);
        close(cursor);
        return folders;
    }

    /**
     * 文章所在的分类，没有时为 null
     */
    public FolderItemNew getFolder(int articleId, String contentId) {
        // When an article sits in several folders, the first row the join returns is used; the
        // query sets no ordering.
        List<FolderItemNew> folders = queryFoldersOf(articleId, contentId);
        return folders.isEmpty() ? null : folders.get(0);
    }

    /**
     * The callback receives the full list, which is empty when the article is in no folder.
     */
    public void loadByKey(int articleId, String contentId, FolderItemNewListCallback callback) {
        List<FolderItemNew> folders = queryFoldersOf(articleId, contentId);
        if (callback != null) {
            callback.onResult(folders);
        }
    }

    //---------------------------------------------------------------- c_i_n

    public void updateConnect(ConnectItemNew item, LongCallback callback) {
        // Inserts one link and reports the value insert returns, which the other methods here read
        // as a failure when it is -1.
        long id = insert("c_i_n", toConnectItemNewValues(item));
        if (callback != null) {
            callback.onResult(id);
        }
    }

    /**
     * Maps the batch outcome to 0 on success and -1 otherwise.
     */
    public void updateConnectList(List<ConnectItemNew> list, IntCodeCallback callback) {
        boolean result = hasConnects(list);
        if (callback != null) {
            callback.onResult(result ? 0 : -1);
        }
    }

    /**
     * Skips a null list and null entries, then inserts the remaining links into c_i_n in one
     * runInTransaction call.
     */
    public boolean hasConnects(List<ConnectItemNew> list) {
        List<ContentValues> values = new ArrayList<>();
        if (list != null) {
            for (ConnectItemNew item : list) {
                if (item != null) {
                    values.add(toConnectItemNewValues(item));
                }
            }
        }
        return runInTransaction("c_i_n", values);
    }

    /**
     * Passes update's own return value to the callback rather than a boolean, and -1 for a null
     * param.
     */
    public void saveConnect(UpdateParam param, ConnectItemNew item, LongCallback callback) {
        long result = param == null ? -1
                : update(table(param.tableName, "c_i_n"), toConnectItemNewValues(item), param.whereClause, param.whereArgs);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Writes only c4 on the selected links; loadItem passes 0 here.
     */
    public boolean removeItem(UpdateParam param, int state) {
        if (param == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("c4", state);
        return update(table(param.tableName, "c_i_n"), values, param.whereClause, param.whereArgs) != -1;
    }

    /**
     * Column indexes are looked up once before the loop; if params.columns leaves out any of c0 to
     * c4, getColumnIndexOrThrow throws and the catch returns an empty list.
     */
    public List<ConnectItemNew> queryConnects(QueryParams params) {
        List<ConnectItemNew> connects = new ArrayList<>();
        Cursor cursor = cursor(params, "c_i_n");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int i0 = cursor.getColumnIndexOrThrow("c0");
                int i1 = cursor.getColumnIndexOrThrow("c1");
                int i2 = cursor.getColumnIndexOrThrow("c2");
                int i3 = cursor.getColumnIndexOrThrow("c3");
                int i4 = cursor.getColumnIndexOrThrow("c4");
                do {
                    ConnectItemNew item = new ConnectItemNew();
                    item.mId = cursor.getLong(i0);
                    item.mFolderPrimaryId = cursor.getLong(i1);
                    item.mContentId = cursor.getString(i2);
                    item.mArticlePrimaryId = cursor.getLong(i3);
                    item.mState = cursor.getInt(i4);
                    connects.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        } finally {
            close(cursor);
        }
        return connects;
    }

    //---------------------------------------------------------------- c_i, f_i

    public void updateConnects(List<ConnectItem> list, IntCodeCallback callback) {
        // Each non-null legacy ConnectItem fills c1 to c5 of c_i, and all rows go through one
        // runInTransaction call; the callback gets 0 on success and -1 otherwise.
        List<ContentValues> values = new ArrayList<>();
        if (list != null) {
            for (ConnectItem item : list) {
                if (item != null) {
                    ContentValues value = new ContentValues();
                    value.put("c1", item.mCloudId);
                    value.put("c2", item.mFolderId);
                    value.put("c3", item.mArticleId);
                    value.put("c4", item.mTime);
                    value.put("c5", item.mMore);
                    values.add(value);
                }
            }
        }
        boolean result = runInTransaction("c_i", values);
        if (callback != null) {
            callback.onResult(result ? 0 : -1);
        }
    }

    /**
     * Writes legacy f_i columns f1 to f6 from item on the rows param selects, so item must be
     * non-null whenever param is; a null param skips the update and reports false.
     */
    public void saveFolderItem(UpdateParam param, FolderItem item, BooleanCallback callback) {
        boolean result = false;
        if (param != null) {
            ContentValues values = new ContentValues();
            values.put("f1", item.mCloudId);
            values.put("f2", item.mUserId);
            values.put("f3", item.mName);
            values.put("f4", item.mTime);
            values.put("f5", item.mIsPublic);
            values.put("f6", item.mIsDeleted);
            result = update(table(param.tableName, "f_i"), values, param.whereClause, param.whereArgs) != -1;
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Reads f_i by default and passes the cursor to DataItemListQuery with a fresh list and the
     * callback.
     */
    public void queryData(QueryParams params, FolderItemListCallback callback) {
        query(params, "f_i", new DataItemListQuery(this, new ArrayList(), callback));
    }

    //---------------------------------------------------------------- n_i_n

    public void updateNote(NoteItem note, IntCodeCallback callback) {
        // The match is built as literal SQL: the article id is written as a number, and the
        // position is quoted by sqlEscapeString, which wraps it in single quotes and doubles any
        // inner quote. For example, id 7 and position 3:5 give n1=7 and n3='3:5', and a null
        // position becomes the text 'null' through String.valueOf. The same key string goes to
        // NoteItemSaver with the note and callback.
        String key = "n1=" + note.mArticleId + " and n3=" + android.database.DatabaseUtils.sqlEscapeString(String.valueOf(note.mPosition));
        queryWithCallback("n_i_n", null, key, null, null, null, null, null,
                new NoteItemListQuery(this, new NoteItemSaver(this, key, note, callback)));
    }

    public void updateNoteItem(UpdateParam param, NoteItem note, BooleanCallback callback) {
        // Writes every column from toNoteItemValues to the rows param selects, with n_i_n as the
        // default table; a null param reports false.
        boolean result = param != null
                && update(table(param.tableName, "n_i_n"), toNoteItemValues(note), param.whereClause, param.whereArgs) != -1;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Identical to updateNoteItem.
     */
    public void saveNote(UpdateParam param, NoteItem note, BooleanCallback callback) {
        updateNoteItem(param, note, callback);
    }

    public void removeData(QueryParams params, NoteItemListCallback callback) {
        // Reads n_i_n by default and passes the cursor to NoteItemListQuery with the callback; no
        // rows are deleted here.
        query(params, "n_i_n", new NoteItemListQuery(this, callback));
    }

    //---------------------------------------------------------------- u_i_n, u_i

    public void saveUserInfo(DataUserInfoNew userInfo, BooleanCallback callback) {
        // The user id is looked up as text, the same form toUserInfoValues stores in u0;
        // UserInfoQuery hands the result to a UserInfoSaver built with the user info and callback.
        queryWithCallback("u_i_n", null, "u0=?", new String[]{String.valueOf(userInfo.getUserId())}, null, null, null, null,
                new UserInfoQuery(this, new UserInfoSaver(this, userInfo, callback)));
    }

    public void updateUserInfo(UpdateParam param, DataUserInfoNew userInfo, BooleanCallback callback) {
        // Writes u0 and, when serialization succeeded, u1 on the rows param selects; a null param
        // reports false.
        boolean result = param != null
                && update(table(param.tableName, "u_i_n"), toUserInfoValues(userInfo), param.whereClause, param.whereArgs) != -1;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public void queryUserInfo(QueryParams params, UserInfoCallback callback) {
        // Reads u_i_n by default and passes the cursor to UserInfoQuery with the callback.
        query(params, "u_i_n", new UserInfoQuery(this, callback));
    }

    public DataUserInfo queryUserInfo(QueryParams params) {
        DataUserInfo info = null;
        // Reads the legacy u_i table by default and maps u0 to u8 from the first row only; any
        // failure, such as a column missing from params.columns, returns null rather than a partly
        // filled object.
        Cursor cursor = cursor(params, "u_i");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                info = new DataUserInfo();
                info.setId(cursor.getString(cursor.getColumnIndexOrThrow("u0")));
                info.setNickName(cursor.getString(cursor.getColumnIndexOrThrow("u1")));
                info.setSex(cursor.getInt(cursor.getColumnIndexOrThrow("u2")));
                info.setProvince(cursor.getString(cursor.getColumnIndexOrThrow("u3")));
                info.setCity(cursor.getString(cursor.getColumnIndexOrThrow("u4")));
                info.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("u5")));
                info.setHeadimgurl(cursor.getString(cursor.getColumnIndexOrThrow("u6")));
                info.setHeadImgPath(cursor.getString(cursor.getColumnIndexOrThrow("u7")));
                info.setLogin(cursor.getInt(cursor.getColumnIndexOrThrow("u8")));
            }
        } catch (Throwable th) {
            info = null;
        } finally {
            close(cursor);
        }
        return info;
    }

    /**
     * u0 is the user id, u1 the Base64 of the serialized object.
     */
    ContentValues toUserInfoValues(DataUserInfoNew userInfo) {
        // DataUserInfoNew must be Serializable for writeObject to succeed; if it fails, u1 is left
        // out and only u0 is written, so an update keeps the old u1 while an insert stores none.
        ContentValues values = new ContentValues();
        values.put("u0", String.valueOf(userInfo.getUserId()));
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(userInfo);
            out.close();
            values.put("u1", android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.DEFAULT));
        } catch (Throwable th) {
        }
        return values;
    }

    /**
     * Reverses toUserInfoValues by Base64-decoding u1 from the first row and reading the object
     * back; it returns null when there is no row, the data is empty, or any step fails, including
     * the cast.
     */
    DataUserInfoNew readUserInfo(Cursor cursor) {
        try {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow("u1"));
                if (!TextUtils.isEmpty(data)) {
                    ObjectInputStream in = new ObjectInputStream(
                            new ByteArrayInputStream(android.util.Base64.decode(data, android.util.Base64.DEFAULT)));
                    try {
                        return (DataUserInfoNew) in.readObject();
                    } finally {
                        in.close();
                    }
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }

    //---------------------------------------------------------------- h_i

    public List<String> queryHistory(QueryParams params) {
        // Reads only h1 from each row, with h_i as the default table; an error stops the read and
        // keeps the words gathered so far.
        List<String> words = new ArrayList<>();
        Cursor cursor = cursor(params, "h_i");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int i1 = cursor.getColumnIndexOrThrow("h1");
                do {
                    words.add(cursor.getString(i1));
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        } finally {
            close(cursor);
        }
        return words;
    }

    /**
     * 保存搜索历史：同一用户的同一词只留最新一条
     */
    public void deleteUserData(String userId, String word) {
        delete("h_i", "h1=? and h2=?", new String[]{nonNull(word), nonNull(userId)});
        ContentValues values = new ContentValues();
        values.put("h1", word);
        values.put("h2", userId);
        // h3 gets the current wall-clock time in milliseconds, so the most recent search of a word
        // carries the largest h3.
        values.put("h3", System.currentTimeMillis());
        insert("h_i", values);
    }

    //---------------------------------------------------------------- r_i

    public void saveRules(List<ParseRulesInfo> rules, BooleanCallback callback) {
        // Each non-null rule maps to r1 through r5, with the source stored in r2 after
        // XxteaCryptor.encrypt.
        List<ContentValues> values = new ArrayList<>();
        if (rules != null) {
            for (ParseRulesInfo info : rules) {
                if (info != null) {
                    ContentValues value = new ContentValues();
                    value.put("r1", info.getSourceId());
                    value.put("r2", XxteaCryptor.encrypt(info.getSource()));
                    value.put("r3", info.getType());
                    value.put("r4", info.getRule());
                    value.put("r5", info.getIsParse());
                    values.add(value);
                }
            }
        }
        // A null where clause deletes every r_i row, so the new list replaces the whole table; a
        // null or empty list leaves it empty.
        delete("r_i", null, null);
        boolean result = runInTransaction("r_i", values);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Fills the caller's info object rather than a new one: each row adds its r3 type and r4 rule
     * through putSpecial, and the same info reaches the callback even when the read fails or finds
     * nothing.
     */
    public void parseDataRules(QueryParams params, ParseRulesInfo info, ParseRulesInfoCallback callback) {
        Cursor cursor = cursor(params, "r_i");
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int i3 = cursor.getColumnIndexOrThrow("r3");
                int i4 = cursor.getColumnIndexOrThrow("r4");
                do {
                    info.putSpecial(cursor.getInt(i3), cursor.getString(i4));
                } while (cursor.moveToNext());
            }
        } catch (Throwable th) {
        } finally {
            close(cursor);
        }
        if (callback != null) {
            callback.onResult(info);
        }
    }

    //---------------------------------------------------------------- rows

    /**
     * Same layout as ItemStore's t_i.
     */
    ContentValues toDataItemValues(DataItem item) {
        // Arrays are flattened with Arrays.toString, e.g. {"a", "b"} becomes "[a, b]", which
        // readDataItems splits back with BracketListParser; s0 is not written.
        ContentValues values = new ContentValues();
        values.put("s1", item.mUrl);
        values.put("s2", item.mTitle);
        values.put("s3", Arrays.toString(item.mTags));
        values.put("s4", item.mAppName);
        values.put("s5", item.mPkgName);
        values.put("s6", item.mTime);
        // Base64.encode returns bytes, so s7 is stored as a blob holding the Base64 of
        // ItemListSerializer's output; readDataItems reads it with getBlob and decodes it before
        // parsing.
        values.put("s7", android.util.Base64.encode(ItemListSerializer.toBytes(item.mItemList), android.util.Base64.DEFAULT));
        values.put("s8", item.mPicType);
        values.put("s9", Arrays.toString(item.mPicUrls));
        values.put("s10", item.mArticleState);
        values.put("s11", item.mIsLike);
        values.put("s12", item.mNewArticle);
        values.put("s13", item.mTextSize);
        values.put("s14", item.mHasVideo);
        values.put("s15", item.mUserId);
        values.put("s16", item.mIsUploaded);
        values.put("s17", item.mIsCodec);
        values.put("s18", item.mCodecTime);
        values.put("s19", Arrays.toString(item.mPicCdnUrls));
        values.put("s20", item.mCloudId);
        values.put("s21", item.mCreateTime);
        values.put("s22", item.mReadMode);
        values.put("s23", item.mFolder);
        return values;
    }

    /**
     * Each row is converted inside its own try, so a bad row is dropped and the loop moves on,
     * while the outer try ends the read on cursor errors. A NULL s7 gives an empty item list, and
     * empty s3, s9 or s19 leave those array fields as DataItem sets them.
     */
    void readDataItems(Cursor cursor, List items) {
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            do {
                try {
                    DataItem item = new DataItem();
                    item.mId = cursor.getInt(cursor.getColumnIndexOrThrow("s0"));
                    item.mUrl = cursor.getString(cursor.getColumnIndexOrThrow("s1"));
                    item.mTitle = cursor.getString(cursor.getColumnIndexOrThrow("s2"));
                    String tags = cursor.getString(cursor.getColumnIndexOrThrow("s3"));
                    if (!TextUtils.isEmpty(tags)) {
                        item.mTags = BracketListParser.parseBracketList(tags);
                    }
                    item.mAppName = cursor.getString(cursor.getColumnIndexOrThrow("s4"));
                    item.mPkgName = cursor.getString(cursor.getColumnIndexOrThrow("s5"));
                    item.mTime = cursor.getLong(cursor.getColumnIndexOrThrow("s6"));
                    byte[] list = cursor.getBlob(cursor.getColumnIndexOrThrow("s7"));
                    if (list != null) {
                        item.mItemList = ItemListSerializer.fromBytes(android.util.Base64.decode(list, android.util.Base64.DEFAULT));
                    } else {
                        item.mItemList = new ArrayList<>();
                    }
                    item.mPicType = cursor.getInt(cursor.getColumnIndexOrThrow("s8"));
                    String urls = cursor.getString(cursor.getColumnIndexOrThrow("s9"));
                    if (!TextUtils.isEmpty(urls)) {
                        item.mPicUrls = BracketListParser.parseBracketList(urls);
                    }
                    item.mArticleState = cursor.getInt(cursor.getColumnIndexOrThrow("s10"));
                    item.mIsLike = cursor.getInt(cursor.getColumnIndexOrThrow("s11"));
                    item.mNewArticle = cursor.getInt(cursor.getColumnIndexOrThrow("s12"));
                    item.mTextSize = cursor.getInt(cursor.getColumnIndexOrThrow("s13"));
                    item.mHasVideo = cursor.getInt(cursor.getColumnIndexOrThrow("s14"));
                    item.mUserId = cursor.getString(cursor.getColumnIndexOrThrow("s15"));
                    item.mIsUploaded = cursor.getInt(cursor.getColumnIndexOrThrow("s16"));
                    item.mIsCodec = cursor.getInt(cursor.getColumnIndexOrThrow("s17"));
                    item.mCodecTime = cursor.getLong(cursor.getColumnIndexOrThrow("s18"));
                    String cdnUrls = cursor.getString(cursor.getColumnIndexOrThrow("s19"));
                    if (!TextUtils.isEmpty(cdnUrls)) {
                        item.mPicCdnUrls = BracketListParser.parseBracketList(cdnUrls);
                    }
                    item.mCloudId = cursor.getString(cursor.getColumnIndexOrThrow("s20"));
                    item.mCreateTime = cursor.getLong(cursor.getColumnIndexOrThrow("s21"));
                    item.mReadMode = cursor.getInt(cursor.getColumnIndexOrThrow("s22"));
                    item.mFolder = cursor.getString(cursor.getColumnIndexOrThrow("s23"));
                    items.add(item);
                } catch (Throwable th) {
                }
            } while (cursor.moveToNext());
        } catch (Throwable th) {
        }
    }

    /**
     * Uses the same Arrays.toString flattening as toDataItemValues for s4, s8 and s16, but has no
     * serialized list; s2 comes from getTransUrl, and s7 holds mLocalSaveTime, the column the
     * account lists sort on.
     */
    ContentValues toDataItemNewValues(DataItemNew item) {
        ContentValues values = new ContentValues();
        values.put("s1", item.mUrl);
        values.put("s2", item.getTransUrl());
        values.put("s3", item.mTitle);
        values.put("s4", Arrays.toString(item.mTags));
        values.put("s5", item.mSource);
        values.put("s6", item.mDirtyFilter);
        values.put("s7", item.mLocalSaveTime);
        values.put("s8", Arrays.toString(item.mPicUrls));
        values.put("s9", item.mIsLike);
        values.put("s10", item.mNewArticle);
        values.put("s11", item.mAccountId);
        values.put("s12", item.mContentId);
        values.put("s13", item.mAddTime);
        values.put("s14", item.mReadMode);
        values.put("s15", item.mIsRead);
        values.put("s16", Arrays.toString(item.mPicCdnUrls));
        values.put("s17", item.mTextSize);
        values.put("s18", item.mIsTransCode);
        values.put("s19", item.mTranCodeType);
        values.put("s20", item.mState);
        values.put("s21", item.mOcrText);
        values.put("s22", item.mArticleType);
        return values;
    }

    /**
     * Mirrors toDataItemNewValues column for column, plus the key s0 into mId; s2 goes back
     * through setTransUrl. As in readDataItems, a failing row is skipped without stopping the
     * loop.
     */
    void readDataItemNews(Cursor cursor, List items) {
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            do {
                try {
                    DataItemNew item = new DataItemNew();
                    item.mId = cursor.getInt(cursor.getColumnIndexOrThrow("s0"));
                    item.mUrl = cursor.getString(cursor.getColumnIndexOrThrow("s1"));
                    item.setTransUrl(cursor.getString(cursor.getColumnIndexOrThrow("s2")));
                    item.mTitle = cursor.getString(cursor.getColumnIndexOrThrow("s3"));
                    String tags = cursor.getString(cursor.getColumnIndexOrThrow("s4"));
                    if (!TextUtils.isEmpty(tags)) {
                        item.mTags = BracketListParser.parseBracketList(tags);
                    }
                    item.mSource = cursor.getString(cursor.getColumnIndexOrThrow("s5"));
                    item.mDirtyFilter = cursor.getInt(cursor.getColumnIndexOrThrow("s6"));
                    item.mLocalSaveTime = cursor.getLong(cursor.getColumnIndexOrThrow("s7"));
                    String urls = cursor.getString(cursor.getColumnIndexOrThrow("s8"));
                    if (!TextUtils.isEmpty(urls)) {
                        item.mPicUrls = BracketListParser.parseBracketList(urls);
                    }
                    item.mIsLike = cursor.getInt(cursor.getColumnIndexOrThrow("s9"));
                    item.mNewArticle = cursor.getInt(cursor.getColumnIndexOrThrow("s10"));
                    item.mAccountId = cursor.getLong(cursor.getColumnIndexOrThrow("s11"));
                    item.mContentId = cursor.getString(cursor.getColumnIndexOrThrow("s12"));
                    item.mAddTime = cursor.getLong(cursor.getColumnIndexOrThrow("s13"));
                    item.mReadMode = cursor.getInt(cursor.getColumnIndexOrThrow("s14"));
                    item.mIsRead = cursor.getInt(cursor.getColumnIndexOrThrow("s15"));
                    String cdnUrls = cursor.getString(cursor.getColumnIndexOrThrow("s16"));
                    if (!TextUtils.isEmpty(cdnUrls)) {
                        item.mPicCdnUrls = BracketListParser.parseBracketList(cdnUrls);
                    }
                    item.mTextSize = cursor.getLong(cursor.getColumnIndexOrThrow("s17"));
                    item.mIsTransCode = cursor.getInt(cursor.getColumnIndexOrThrow("s18"));
                    item.mTranCodeType = cursor.getInt(cursor.getColumnIndexOrThrow("s19"));
                    item.mState = cursor.getInt(cursor.getColumnIndexOrThrow("s20"));
                    item.mOcrText = cursor.getString(cursor.getColumnIndexOrThrow("s21"));
                    item.mArticleType = cursor.getInt(cursor.getColumnIndexOrThrow("s22"));
                    items.add(item);
                } catch (Throwable th) {
                }
            } while (cursor.moveToNext());
        } catch (Throwable th) {
        }
    }

    /**
     * f2 holds the account id that deleteFolder and listDataInFolder match on, and f3 the folder
     * name that listDataInFolder compares; f0 is not written.
     */
    private ContentValues toFolderItemNewValues(FolderItemNew folder) {
        ContentValues values = new ContentValues();
        values.put("f1", folder.mFolderId);
        values.put("f2", folder.mAccountId);
        values.put("f3", folder.mFolderName);
        values.put("f4", folder.mLocalSaveTime);
        values.put("f5", folder.mCreateTime);
        values.put("f6", folder.mUpdateTime);
        values.put("f7", folder.mProperty);
        values.put("f8", folder.mState);
        return values;
    }

    /**
     * There is no per-row try here: a failure on any row ends the loop and keeps only the folders
     * read before it.
     */
    void readFolderItemNews(Cursor cursor, List folders) {
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            do {
                FolderItemNew folder = new FolderItemNew();
                folder.mId = cursor.getLong(cursor.getColumnIndexOrThrow("f0"));
                folder.mFolderId = cursor.getLong(cursor.getColumnIndexOrThrow("f1"));
                folder.mAccountId = cursor.getLong(cursor.getColumnIndexOrThrow("f2"));
                folder.mFolderName = cursor.getString(cursor.getColumnIndexOrThrow("f3"));
                folder.mLocalSaveTime = cursor.getLong(cursor.getColumnIndexOrThrow("f4"));
                folder.mCreateTime = cursor.getLong(cursor.getColumnIndexOrThrow("f5"));
                folder.mUpdateTime = cursor.getLong(cursor.getColumnIndexOrThrow("f6"));
                folder.mProperty = cursor.getLong(cursor.getColumnIndexOrThrow("f7"));
                folder.mState = cursor.getInt(cursor.getColumnIndexOrThrow("f8"));
                folders.add(folder);
            } while (cursor.moveToNext());
        } catch (Throwable th) {
        }
    }

    /**
     * Passes f0 to f6 to the FolderItem constructor in column order; as in readFolderItemNews, one
     * failing row ends the read.
     */
    void readFolderItems(Cursor cursor, List folders) {
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            do {
                folders.add(new FolderItem(cursor.getInt(cursor.getColumnIndexOrThrow("f0")),
                        cursor.getString(cursor.getColumnIndexOrThrow("f1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("f2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("f3")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("f4")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("f5")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("f6"))));
            } while (cursor.moveToNext());
        } catch (Throwable th) {
        }
    }

    /**
     * c0 is not written; queryConnects reads it back into mId.
     */
    private ContentValues toConnectItemNewValues(ConnectItemNew item) {
        ContentValues values = new ContentValues();
        values.put("c1", item.mFolderPrimaryId);
        values.put("c2", item.mContentId);
        values.put("c3", item.mArticlePrimaryId);
        values.put("c4", item.mState);
        return values;
    }

    /**
     * n3 receives the position as given, and updateNote later matches it against the quoted text
     * of that same value.
     */
    ContentValues toNoteItemValues(NoteItem note) {
        ContentValues values = new ContentValues();
        values.put("n1", note.mArticleId);
        values.put("n2", note.mType);
        values.put("n3", note.mPosition);
        values.put("n4", note.mOrigin);
        values.put("n5", note.mContent);
        values.put("n6", note.mTime);
        return values;
    }

    /**
     * Passes n0 to n6 to the NoteItem constructor in column order; any failing row ends the read
     * and keeps the notes gathered so far.
     */
    void readNoteItems(Cursor cursor, List notes) {
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            do {
                notes.add(new NoteItem(cursor.getInt(cursor.getColumnIndexOrThrow("n0")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("n1")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("n2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("n3")),
                        cursor.getString(cursor.getColumnIndexOrThrow("n4")),
                        cursor.getString(cursor.getColumnIndexOrThrow("n5")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("n6"))));
            } while (cursor.moveToNext());
        } catch (Throwable th) {
        }
    }
}
