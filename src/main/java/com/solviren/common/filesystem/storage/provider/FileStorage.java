/*
 * Each getInstance call returns a new SerialFileStorage for the key.
 */
package com.solviren.common.filesystem.storage.provider;

public class FileStorage {

    public static StorageBackend getInstance(String key) {
        return new SerialFileStorage(key);
    }
}
