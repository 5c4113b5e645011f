/*
 * Hands out one storage backend per key and caches it for the life of the class. With delegate
 * type 2 a key gets a FileStorage instance; otherwise it gets a ContentProviderStorage that goes
 * through StorageProvider.
 */
package com.solviren.common.filesystem.storage.provider;

import com.solviren.common.app.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class StorageManager {
    private static Map<String, StorageBackend> cache = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls for a key create only one backend.
     */
    public static synchronized StorageBackend getStorage(String str) {
        StorageBackend storageBackend = cache.get(str);
        if (storageBackend == null) {
            storageBackend = createStorage(str);
            cache.put(str, storageBackend);
        }
        return storageBackend;
    }

    private static StorageBackend createStorage(String str) {
        if (MyApplication.getDelegateType() == 2) {
            return FileStorage.getInstance(str);
        }
        return new ContentProviderStorage(str);
    }
}
