/*
 * Hands out one shared ItemStore, created on the first call with the application context under a
 * lock on ItemStore.class and reused by every later call.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import com.solviren.common.app.MyApplication;

public class ItemStoreHolder {
    private static volatile ItemStore sStore;

    public static ItemStore getInstance() {
        if (sStore == null) {
            synchronized (ItemStore.class) {
                if (sStore == null) {
                    sStore = new ItemStore(MyApplication.getAppContext());
                }
            }
        }
        return sStore;
    }
}
