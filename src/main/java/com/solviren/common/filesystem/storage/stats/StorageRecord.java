/*
 * Maps one statistics row between its Java fields, ContentValues and a Cursor, and turns query
 * results into lists of records or SUI entries. fillFromCursor walks a cursor through fromCursor
 * and can drop rows whose independent flag is set. fillSuiFromCursor builds on it to emit one SUI
 * per row it keeps. escape prepares text for use inside SQL string literals.
 */
package com.solviren.common.filesystem.storage.stats;

import BELNONOR.SUI;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计表的一行：emid、时间、名称、是否独立于版本，以及 10 个数据列
 */
public class StorageRecord {
    public static final int DATA_COUNT = 10;

    /**
     * -1 means no database id yet; toContentValues writes _id only when it is 0 or more.
     */
    public long id = -1;
    public int emid;
    public long time;
    public String name;
    public int independent;
    /**
     * Starts with DATA_COUNT null slots; slot i maps to the column "data" + i.
     */
    public String[] data = new String[DATA_COUNT];

    /**
     * @param excludeId 写入数据库时不带 _id，由数据库分配
     */
    public ContentValues toContentValues(boolean excludeId) {
        ContentValues values = new ContentValues();
        if (!excludeId && id >= 0) {
            values.put("_id", id);
        }
        values.put("emid", emid);
        values.put("time", time);
        values.put("name", name);
        values.put("independent", independent);
        if (data != null) {
            // Stops at the shorter of DATA_COUNT and the array, so an array of 3 writes data0 to
            // data2 and leaves data3 to data9 out of the values.
            for (int i = 0; i < DATA_COUNT && i < data.length; i++) {
                values.put("data" + i, data[i]);
            }
        }
        return values;
    }

    /**
     * 给 SQL 字符串字面量用：单引号写成两个
     */
    public static String escape(String value) {
        // Null gives an empty literal body; otherwise each quote is doubled, so it's becomes
        // it''s.
        if (value == null) {
            return "";
        }
        return value.replace("'", "''");
    }

    /**
     * 没有 emid 时返回 null
     */
    public static StorageRecord fromValues(ContentValues values) {
        if (values == null || !values.containsKey("emid")) {
            return null;
        }
        StorageRecord record = new StorageRecord();
        Long id = values.getAsLong("_id");
        if (id != null) {
            record.id = id;
        }
        Integer emid = values.getAsInteger("emid");
        // Also covers an emid key that is present but holds null, which getAsInteger returns as
        // null.
        if (emid == null) {
            return null;
        }
        record.emid = emid;
        // A missing time, _id or independent keeps its default (0, -1, 0) instead of making the
        // whole conversion fail.
        Long time = values.getAsLong("time");
        if (time != null) {
            record.time = time;
        }
        record.name = values.getAsString("name");
        Integer independent = values.getAsInteger("independent");
        if (independent != null) {
            record.independent = independent;
        }
        for (int i = 0; i < DATA_COUNT; i++) {
            record.data[i] = values.getAsString("data" + i);
        }
        return record;
    }

    private static StorageRecord fromCursor(Cursor cursor) {
        StorageRecord record = new StorageRecord();
        // getColumnIndexOrThrow makes a cursor that lacks any of these columns throw
        // IllegalArgumentException.
        record.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        record.emid = cursor.getInt(cursor.getColumnIndexOrThrow("emid"));
        record.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
        record.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        record.independent = cursor.getInt(cursor.getColumnIndexOrThrow("independent"));
        for (int i = 0; i < DATA_COUNT; i++) {
            record.data[i] = cursor.getString(cursor.getColumnIndexOrThrow("data" + i));
        }
        return record;
    }

    /**
     * @param skipIndependent 为 true 时跳过 independent 不为 0 的行
     */
    public static void fillFromCursor(List<StorageRecord> records, Cursor cursor, boolean skipIndependent) {
        if (records == null || cursor == null) {
            return;
        }
        // moveToNext advances from the cursor's current position, so rows already passed are not
        // read; the cursor is not closed here.
        while (cursor.moveToNext()) {
            StorageRecord record = fromCursor(cursor);
            if (skipIndependent && record.independent != 0) {
                continue;
            }
            records.add(record);
        }
    }

    /**
     * 每行转成一个 SUI：id 为 emid，time 为秒，values 依次为 flavorId、版本号和各数据列
     */
    public static void fillSuiFromCursor(List<SUI> suis, Cursor cursor, boolean skipIndependent, int flavorId, String version) {
        List<StorageRecord> records = new ArrayList<StorageRecord>();
        // Records are collected before suis is checked for null, so the cursor is consumed even
        // when suis is null.
        fillFromCursor(records, cursor, skipIndependent);
        if (suis == null) {
            return;
        }
        for (StorageRecord record : records) {
            SUI sui = new SUI();
            sui.id = record.emid;
            sui.count = 1;
            // Milliseconds are divided by 1000 and truncated to whole seconds, so 90,500 ms gives
            // 90.
            sui.time = (int) (record.time / 1000L);
            ArrayList<String> values = new ArrayList<String>();
            // Each SUI gets 12 values: flavorId, version (empty if null), then data0 to data9 with
            // nulls written as empty strings.
            values.add(String.valueOf(flavorId));
            values.add(version == null ? "" : version);
            for (String d : record.data) {
                values.add(d == null ? "" : d);
            }
            sui.values = values;
            suis.add(sui);
        }
    }
}
