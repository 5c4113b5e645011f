/*
 * Lazily created process-wide singleton that forwards SUI loads and deletions, keyed by emid, to a
 * ResolverStorage. It also hands out preference files through PreferenceStorage.
 */
package com.solviren.common.filesystem.storage;

import BELNONOR.SUI;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.stats.SuiStorage;
import com.solviren.common.filesystem.storage.stats.resolver.ResolverStorage;

import java.util.List;

/**
 * 设置文件与统计记录的入口
 */
public class FileStorage {

    private static volatile FileStorage instance;

    private final SuiStorage suiStorage = new ResolverStorage();

    /**
     * Double-checked locking. The volatile field makes the instance built inside the lock visible
     * to other threads.
     */
    public static FileStorage getInstance() {
        if (instance == null) {
            synchronized (FileStorage.class) {
                if (instance == null) {
                    instance = new FileStorage();
                }
            }
        }
        return instance;
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return PreferenceStorage.getPreferences(context, name);
    }

    public List<SUI> loadSuis(int emid) {
        return suiStorage.loadSuiByEmid(emid);
    }

    /**
     * 上报成功后调用：删掉这些 emid 的记录
     */
    public void saveSuis(int[] emids) {
        suiStorage.deleteByEmids(emids);
    }
}
