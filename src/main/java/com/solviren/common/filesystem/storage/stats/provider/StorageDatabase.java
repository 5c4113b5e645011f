/*
 * Keeps StorageRecord rows in a table named "statistics" in "ss.db", working through the
 * DatabaseHelper base class, and serves every SuiStorage operation for the content provider. Reads
 * build a WHERE string from an emid, the independent flag or escaped data column values. They pass
 * it to query together with a collector built around the list the method returns, so that list
 * holds whatever the collector adds during the query. Writes go through the base class's insert,
 * insertAll, update and delete. Many of them catch and drop every Throwable, so callers get no
 * error signal.
 */
package com.solviren.common.filesystem.storage.stats.provider;

import BELNONOR.SUI;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.stats.StorageColumns;
import com.solviren.common.filesystem.storage.stats.StorageRecord;
import com.solviren.common.filesystem.storage.stats.SuiStorage;
import com.solviren.common.filesystem.storage.database.DatabaseHelper;
import com.solviren.common.filesystem.storage.database.TableConfig;
import com.solviren.common.utils.packages.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * StorageProvider creates one instance of this class in onCreate and sends every provider call to
 * it.
 */
public class StorageDatabase extends DatabaseHelper implements SuiStorage {

    public StorageDatabase(Context context) {
        super(context);
    }

    @Override
    public synchronized void insertRecord(StorageRecord record) {
        if (record == null || TextUtils.isEmpty(record.name) || record.data == null) {
            return;
        }
        try {
            insert(record.toContentValues(true));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void insertRecords(StorageRecord[] records) {
        if (records == null || records.length == 0) {
            return;
        }
        List<ContentValues> values = new ArrayList<ContentValues>();
        for (StorageRecord record : records) {
            if (record != null) {
                values.add(record.toContentValues(true));
            }
        }
        try {
            insertAll(values);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public synchronized List<StorageRecord> queryAllRecords() {
        List<StorageRecord> records = new ArrayList<StorageRecord>();
        String whereClause = new StringBuffer().append("independent").append("=").append(0).toString();
        query(null, whereClause, null, null, null, null, new IndependentDataCollector(this, records));
        return records;
    }

    @Override
    public synchronized List<StorageRecord> queryByEmid(int emid) {
        List<StorageRecord> records = new ArrayList<StorageRecord>();
        String whereClause = new StringBuffer().append("emid").append("=").append(emid).toString();
        query(null, whereClause, null, null, null, null, new EmidDataCollector(this, records));
        return records;
    }

    @Override
    public synchronized List<SUI> loadAllSui() {
        return querySuiByIndependent(MyApplication.getFlavorId(), MyApplication.getVersionName());
    }

    @Override
    public synchronized List<SUI> loadSuiByEmid(int emid) {
        return querySuiByEmid(emid, MyApplication.getFlavorId(), MyApplication.getVersionName());
    }

    /**
     * Uses the same independent=0 clause as queryAllRecords, but a collector given flavorId and
     * version builds SUI objects instead of records.
     */
    public synchronized List<SUI> querySuiByIndependent(int flavorId, String version) {
        List<SUI> suis = new ArrayList<SUI>();
        String whereCondition = new StringBuffer().append("independent").append("=").append(0).toString();
        query(null, whereCondition, null, null, null, null, new IndependentSuiCollector(this, suis, flavorId, version));
        return suis;
    }

    /**
     * Uses the same emid clause as queryByEmid, with a SUI collector that receives flavorId and
     * version.
     */
    public synchronized List<SUI> querySuiByEmid(int emid, int flavorId, String version) {
        List<SUI> suis = new ArrayList<SUI>();
        String whereCondition = new StringBuffer().append("emid").append("=").append(emid).toString();
        query(null, whereCondition, null, null, null, null, new EmidSuiCollector(this, suis, flavorId, version));
        return suis;
    }

    @Override
    public synchronized void clearAll() {
        clearRecords(false);
    }

    @Override
    public void clearRecords(boolean includeIndependent) {
        // true deletes every row, false only the rows that are not independent
        if (includeIndependent) {
            // The casts choose the delete(String, String[]) overload for the null arguments.
            delete((String) null, (String[]) null);
        } else {
            String whereClause = new StringBuffer().append("independent").append("=").append(0).toString();
            delete(whereClause, null);
        }
    }

    @Override
    public void deleteByEmids(int[] emids) {
        if (emids == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < emids.length; i++) {
            stringBuilder.append("emid");
            stringBuilder.append("=");
            stringBuilder.append(emids[i]);
            if (i != emids.length - 1) {
                stringBuilder.append(" or ");
            }
        }
        String selection = stringBuilder.toString();
        Logger.logDebug("k_common", "[clear] selection = " + selection);
        delete(selection, null);
    }

    @Override
    protected String getDbName() {
        return "ss.db";
    }

    @Override
    protected int getDbVersion() {
        return 2;
    }

    @Override
    protected TableConfig getTableConfig() {
        return new TableConfig("statistics", StorageColumns.TABLE_COLUMNS, StorageColumns.COLUMN_DEFS);
    }

    @Override
    public List<StorageRecord> queryByEmidAndColumn(int emid, int column, String value) {
        List<StorageRecord> records = new ArrayList<StorageRecord>();

        String whereClause = new StringBuffer().append("emid").append("=").append(emid).append(" and ").append("data" + column).append("=").append("'").append(StorageRecord.escape(value)).append("'").toString();
        query(null, whereClause, null, null, null, null, new DataColumnCollector(this, records));
        return records;
    }

    /**
     * Returns null rather than an empty list if building the clause or running the query throws.
     * updateColumnOffset treats that the same as finding no rows.
     */
    private synchronized List<StorageRecord> queryByEmidAndData(int emid, String[] data) {
        List<StorageRecord> records = null;
        try {
            String selection = buildEmidSelection(emid, data);
            records = new ArrayList<StorageRecord>();
            query(null, selection, null, null, null, null, new EmidDataListCollector(this, records));
        } catch (Throwable e) {
            Logger.logError(e);
            records = null;
        }
        return records;
    }

    /**
     * An array position is the data column number, and null or empty entries are left out. For
     * example, emid 1 with {"a", "", "b"} gives emid=1 and data0='a' and data2='b'. A null array
     * throws, so callers check for null or catch first.
     */
    private String buildEmidSelection(int emid, String[] data) {
        StringBuffer whereClauseBuffer = new StringBuffer();
        whereClauseBuffer.append("emid");
        whereClauseBuffer.append("=");
        whereClauseBuffer.append(emid);
        for (int i = 0; i < data.length; i += 1) {
            if (!TextUtils.isEmpty(data[i])) {
                whereClauseBuffer.append(" and ");
                whereClauseBuffer.append("data" + i);
                whereClauseBuffer.append("=");
                whereClauseBuffer.append("'");
                whereClauseBuffer.append(StorageRecord.escape(data[i]));
                whereClauseBuffer.append("'");
            }
        }
        return whereClauseBuffer.toString();
    }

    @Override
    public synchronized void updateRecord(int emid, String[] data, StorageRecord record) {
        if (data == null || record == null) {
            return;
        }
        try {
            String selection = buildEmidSelection(emid, data);
            upsertRecord(selection, record);
        } catch (Throwable ignored) {
        }
    }

    /**
     * CountCollector writes the number of rows matching the selection into countRef. All matches
     * are then updated with the record's values, or the record is inserted when the count is zero.
     * Both callers are synchronized, so no other synchronized method runs between the count and
     * the write.
     */
    private void upsertRecord(String selection, StorageRecord record) {
        try {
            final AtomicReference<Integer> countRef = new AtomicReference<Integer>();
            // Starting at zero means that if nothing stores a count, the record is inserted.
            countRef.set(0);
            query(null, selection, null, null, null, null, new CountCollector(this, countRef));

            int count = countRef.get();
            if (count > 0) {
                update(record.toContentValues(true), selection, null);
            } else {
                insert(record.toContentValues(true));
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public synchronized void updateColumnOffset(int emid, String[] data, int column, int offset, StorageRecord record) {
        if (data == null) {
            return;
        }
        try {
            List<StorageRecord> records = queryByEmidAndData(emid, data);
            if (records == null || records.size() < 1) {
                if (record != null) {
                    // insertRecord takes this object's lock again, which Java allows because the
                    // lock is reentrant.
                    insertRecord(record);
                }
                return;
            }

            for (StorageRecord r : records) {
                // These rows are skipped because the write-back selects by _id.
                if (r == null || r.id < 0) {
                    continue;
                }
                // A non-numeric value or an out-of-range column throws here. The outer catch then
                // ends the loop, and later rows are left unchanged.
                int oldValue = Integer.parseInt(r.data[column]);
                int newValue = oldValue + offset;
                r.data[column] = String.valueOf(newValue);

                // Selecting by _id narrows the count-then-write to exactly this row.
                String selection = new StringBuffer().append("_id").append("=").append(r.id).toString();
                upsertRecord(selection, r);
            }
        } catch (Throwable ignored) {
        }
    }


}
