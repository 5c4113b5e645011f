/*
 * Lists the record operations a statistics store offers: single and batch inserts, queries that
 * return StorageRecord rows or SUI entries, full or emid-based deletes, and updates of a record's
 * data columns.
 */
package com.solviren.common.filesystem.storage.stats;

import BELNONOR.SUI;

import java.util.List;

/**
 * 统计记录存储：本进程的数据库实现或经 ContentProvider 的实现
 */
public interface SuiStorage {
    void insertRecord(StorageRecord record);

    void insertRecords(StorageRecord[] records);

    List<StorageRecord> queryAllRecords();

    List<StorageRecord> queryByEmid(int emid);

    List<SUI> loadAllSui();

    List<SUI> loadSuiByEmid(int emid);

    void clearAll();

    void clearRecords(boolean includeIndependent);

    void deleteByEmids(int[] emids);

    List<StorageRecord> queryByEmidAndColumn(int emid, int column, String value);

    void updateRecord(int emid, String[] data, StorageRecord record);

    void updateColumnOffset(int emid, String[] data, int column, int offset, StorageRecord record);
}
