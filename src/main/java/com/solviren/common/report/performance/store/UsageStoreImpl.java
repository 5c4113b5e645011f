/*
 * Implements the usage store over the usage_store preference file: record saves the given time
 * under one key, and query returns a new empty list for any time.
 */
package com.solviren.common.report.performance.store;

import BELNONOR.SUI;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * 记下上次上报的时间；两次上报之间没有采集到的使用数据时 query 返回空列表
 */
public class UsageStoreImpl implements UsageStore {
    private final SharedPreferences prefs;

    public UsageStoreImpl(Context context) {
        prefs = PreferenceStorage.getPreferences(context, "usage_store");
    }

    @Override
    public void record(long time) {
        // commit writes synchronously, so the time is stored before record returns.
        prefs.edit().putLong("last_record_time", time).commit();
    }

    @Override
    public List<SUI> query(long time) {
        return new ArrayList<SUI>();
    }
}
