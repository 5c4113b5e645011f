/*
 * Lazily creates one shared LocalStorage built from the application context, using double-checked
 * locking on LocalStorage.class. The volatile field keeps other threads from seeing a partly built
 * instance.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import com.solviren.common.app.MyApplication;

public class StorageHolder {
    private static volatile LocalStorage sStorage;


    public static LocalStorage getInstance() {
        if (sStorage == null) {
            synchronized (LocalStorage.class) {
                if (sStorage == null) {
                    sStorage = new LocalStorage(MyApplication.getAppContext());
                }
            }
        }
        return sStorage;
    }
}
