/*
 * Stores DataItem records as rows of one table, t_i, in the version-1 database k_t.db, and reads
 * them back. The database is opened through InitialDbHelper, so its schema is created once and
 * never migrated. Writes go through toContentValues, which turns each field into a column from s1
 * to s23. It flattens arrays to bracketed text and turns the nested item list into Base64 bytes.
 * Reads go through readItems, which reverses those steps row by row. saveItems hands a batch to
 * the inherited runInTransaction, queryItems builds a cursor from QueryParams, and upsertItem
 * updates matching t_i rows and reports the outcome through a callback.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.valbetec.libdata.studyengine.storage.ItemListSerializer;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.dao.base.AbstractTableStore;
import com.valbetec.libdata.studyengine.storage.dao.base.SchemaOpenHelper;
import com.valbetec.libdata.studyengine.storage.dao.base.TableInfo;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.utils.BracketListParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemStore extends AbstractTableStore {

    public ItemStore(Context context) {
        super(context);
    }

    @Override
    protected SchemaOpenHelper createOpenHelper(Context context) {
        // InitialDbHelper creates t_i on first open and ignores version bumps, so changing
        // getTables later does not alter an existing k_t.db.
        return new InitialDbHelper(context, getDbName(), getVersion(), getTables());
    }

    @Override
    protected String getDbName() {
        return "k_t.db";
    }

    @Override
    protected int getVersion() {
        return 1;
    }

    @Override
    protected List<TableInfo> getTables() {
        List<TableInfo> tables = new ArrayList<>();
        // s0 is passed apart from the other names and is never written by toContentValues;
        // readItems reads it as the item id. The two arrays pair by position, so s6 is integer and
        // s7 is text. Any new column needs an entry in both arrays, in toContentValues and in
        // readItems.
        tables.add(new TableInfo("t_i",
                "s0",
                new String[]{"s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9", "s10", "s11", "s12", "s13", "s14", "s15", "s16", "s17", "s18", "s19", "s20", "s21", "s22", "s23"},
                new String[]{"text", "text", "text", "text", "text", "integer", "text", "integer", "text", "integer", "integer", "integer", "integer", "integer", "text", "integer", "integer", "integer", "text", "text", "integer", "integer", "text"}
        ));
        return tables;
    }

    /**
     * Returns false without touching the database when tableName is null. Otherwise null entries
     * in itemList are skipped, and the rest are passed together to runInTransaction, whose result
     * is returned. tableName is not checked against t_i, so any table with the same columns can be
     * targeted.
     */
    public boolean saveItems(String tableName, List<DataItem> itemList) {
        boolean result = false;
        if (tableName == null) {
            return result;
        }

        List<ContentValues> values = new ArrayList<>();
        for (DataItem item : itemList) {
            if (item != null) {
                ContentValues value = toContentValues(item);
                if (value != null) {
                    values.add(value);
                }
            }
        }
        result = runInTransaction(tableName, values);
        return result;
    }

    public List<DataItem> queryItems(QueryParams params) {
        List<DataItem> itemList = new ArrayList<>();
        // A null params yields null, not an empty list, so callers must handle both results.
        if (params == null) {
            return null;
        }
        // Falls back to t_i when no table is named.
        String tableName = params.tableName != null ? params.tableName : "t_i";
        Cursor cursor = queryCursor(tableName,
                params.columns,
                params.selection,
                params.selectionArgs,
                params.groupBy,
                params.having,
                params.orderBy,
                params.limit);
        // If params.columns leaves out any column from s0 to s23, readItems finds no index, and
        // the returned list stays empty even when rows matched. The cursor is closed here because
        // readItems never closes it.
        readItems(cursor, itemList);
        if (cursor != null) {
            cursor.close();
        }
        return itemList;
    }

    /**
     * @param param    条件
     * @param item     内容值
     * @param callback 回调
     */
    public void upsertItem(UpdateParam param, DataItem item, BooleanCallback callback) {
        // item is converted before param is checked, so it must be non-null even on the path that
        // only reports false.
        ContentValues value = toContentValues(item);
        if (param == null) {
            if (callback != null) {
                callback.onResult(false);
            }
        } else {
            // Always targets t_i, whatever table the item came from. The row count is only
            // compared with -1, so zero matched rows still reports true. This method itself never
            // inserts a row.
            int result = update("t_i",
                    value,
                    param.whereClause,
                    param.whereArgs);
            if (callback != null) {
                if (result == -1) {
                    callback.onResult(false);
                } else {
                    callback.onResult(true);
                }
            }
        }
    }

    /**
     * Maps fields to s1 through s23 in order and leaves s0 out. Arrays go through Arrays.toString:
     * tags {"a","b"} become "[a, b]", which readItems hands back to BracketListParser, and a null
     * array becomes the text "null". The item list is serialized by ItemListSerializer and then
     * Base64-encoded with DEFAULT flags into a byte array, which readItems decodes with the same
     * flag.
     */
    private ContentValues toContentValues(DataItem item) {
        ContentValues values = new ContentValues();
        values.put("s1", item.mUrl);
        values.put("s2", item.mTitle);
        values.put("s3", Arrays.toString(item.mTags));
        values.put("s4", item.mAppName);
        values.put("s5", item.mPkgName);
        values.put("s6", item.mTime);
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
     * Appends one DataItem per cursor row to itemList, and returns without change when the cursor
     * is null or has no rows. Column positions are looked up once before the loop. A missing
     * column throws into the outer catch, which ends reading with nothing added.
     */
    private void readItems(Cursor cursor, List<DataItem> itemList) {
        if (cursor == null) {
            return;
        }
        if (!cursor.moveToFirst()) {
            return;
        }
        int i0, i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, i15, i16, i17, i18, i19, i20, i21, i22, i23;
        try {
            i0 = cursor.getColumnIndexOrThrow("s0");
            i1 = cursor.getColumnIndexOrThrow("s1");
            i2 = cursor.getColumnIndexOrThrow("s2");
            i3 = cursor.getColumnIndexOrThrow("s3");
            i4 = cursor.getColumnIndexOrThrow("s4");
            i5 = cursor.getColumnIndexOrThrow("s5");
            i6 = cursor.getColumnIndexOrThrow("s6");
            i7 = cursor.getColumnIndexOrThrow("s7");
            i8 = cursor.getColumnIndexOrThrow("s8");
            i9 = cursor.getColumnIndexOrThrow("s9");
            i10 = cursor.getColumnIndexOrThrow("s10");
            i11 = cursor.getColumnIndexOrThrow("s11");
            i12 = cursor.getColumnIndexOrThrow("s12");
            i13 = cursor.getColumnIndexOrThrow("s13");
            i14 = cursor.getColumnIndexOrThrow("s14");
            i15 = cursor.getColumnIndexOrThrow("s15");
            i16 = cursor.getColumnIndexOrThrow("s16");
            i17 = cursor.getColumnIndexOrThrow("s17");
            i18 = cursor.getColumnIndexOrThrow("s18");
            i19 = cursor.getColumnIndexOrThrow("s19");
            i20 = cursor.getColumnIndexOrThrow("s20");
            i21 = cursor.getColumnIndexOrThrow("s21");
            i22 = cursor.getColumnIndexOrThrow("s22");
            i23 = cursor.getColumnIndexOrThrow("s23");
            do {
                // A failure on one row drops only that row, and the loop still moves on to the
                // next.
                try {
                    DataItem item = new DataItem();
                    //id
                    item.mId = cursor.getInt(i0);
                    //url
                    item.mUrl = cursor.getString(i1);
                    //标题
                    item.mTitle = cursor.getString(i2);
                    // Null or empty text leaves mTags as DataItem's constructor set it, instead of
                    // parsing it.
                    String tags = cursor.getString(i3);
                    //标签
                    if (!TextUtils.isEmpty(tags)) {
                        item.mTags = BracketListParser.parseBracketList(tags);
                    }
                    //应用名称
                    item.mAppName = cursor.getString(i4);
                    //包名
                    item.mPkgName = cursor.getString(i5);
                    //时间戳
                    item.mTime = cursor.getLong(i6);
                    //item
                    if (cursor.getBlob(i7) != null) {
                        // A null s7 gives an empty list. Otherwise the bytes are Base64-decoded
                        // with the same flag used in toContentValues and then deserialized.
                        item.mItemList = ItemListSerializer.fromBytes(android.util.Base64.decode(cursor.getBlob(i7), android.util.Base64.DEFAULT));
                    } else {
                        item.mItemList = new ArrayList<>();
                    }
                    //图片类型
                    item.mPicType = cursor.getInt(i8);
                    //图片
                    String urls = cursor.getString(i9);
                    // Same rule as the tags: empty text leaves mPicUrls untouched.
                    if (!TextUtils.isEmpty(urls)) {
                        item.mPicUrls = BracketListParser.parseBracketList(urls);
                    }
                    item.mArticleState = cursor.getInt(i10);
                    //文章点赞
                    item.mIsLike = cursor.getInt(i11);
                    item.mNewArticle = cursor.getInt(i12);
                    //字体大小
                    item.mTextSize = cursor.getInt(i13);
                    //是否有视频
                    item.mHasVideo = cursor.getInt(i14);
                    //用户id
                    item.mUserId = cursor.getString(i15);
                    //是否已上传
                    item.mIsUploaded = cursor.getInt(i16);
                    //是否已解码
                    item.mIsCodec = cursor.getInt(i17);
                    item.mCodecTime = cursor.getLong(i18);
                    //CDN图片
                    String cdnUrls = cursor.getString(i19);
                    if (!TextUtils.isEmpty(cdnUrls)) {
                        item.mPicCdnUrls = BracketListParser.parseBracketList(cdnUrls);
                    }
                    //云端ID
                    item.mCloudId = cursor.getString(i20);
                    //创建时间
                    item.mCreateTime = cursor.getLong(i21);
                    item.mReadMode = cursor.getInt(i22);
                    item.mFolder = cursor.getString(i23);
                    // Only reached when every column read for the row succeeded, so partly read
                    // items are never added.
                    itemList.add(item);
                } catch (Throwable throwable) {
                }
            } while (cursor.moveToNext());
        } catch (Throwable throwable) {
        }
    }
}
