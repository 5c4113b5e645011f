/*
 * Base for string key-value stores that only records the file path; subclasses decide how
 * putString and getString use it.
 */
package com.solviren.common.filesystem.storage.properties;

/**
 * 存在一个文件里的字符串键值
 */
public abstract class KeyValueStore {
    private final String filePath;

    public KeyValueStore(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public abstract void putString(String key, String value);

    public abstract String getString(String key);
}
