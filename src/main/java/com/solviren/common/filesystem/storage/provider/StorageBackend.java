/*
 * Contract for a store that holds one object under one key: read it, write it, check that it
 * exists, or delete it. Two static factories hand out the shared-preferences file or a new
 * ObjectFileStorage that a backend can sit on.
 */
package com.solviren.common.filesystem.storage.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.filesystem.storage.file.ObjectFileStorage;

/**
 * 一个 key 对应的对象存储
 */
public interface StorageBackend {
    Object read();

    boolean write(Object obj);

    boolean exists();

    boolean delete();

    static SharedPreferences getPreferences(Context context, String name) {
        return PreferenceStorage.getPreferences(context, name);
    }

    static ObjectFileStorage getFileStorage(String path) {
        return new ObjectFileStorage(path);
    }
}
