/*
 * read and write go through Serializer's byte storage for the key, while exists and delete go
 * through a new SimpleConfigStore on each call.
 */
package com.solviren.common.filesystem.storage.provider;

import com.solviren.common.utils.config.SimpleConfigStore;

/**
 * 本进程内的存储：对象序列化后存为应用目录下以 key 为名的文件
 */
public class SerialFileStorage implements StorageBackend {
    private final String key;

    SerialFileStorage(String key) {
        this.key = key;
    }

    public byte[] readBytes() {
        return Serializer.loadBytes(key);
    }

    public boolean writeBytes(byte[] bytes) {
        return Serializer.saveBytes(key, bytes);
    }

    @Override
    public Object read() {
        byte[] bytes = readBytes();
        // Null bytes from loadBytes give null without any decoding.
        return bytes != null ? Serializer.fromBytes(bytes) : null;
    }

    @Override
    public boolean write(Object obj) {
        byte[] bytes = Serializer.toBytes(obj);
        // Fails without writing anything when serialization yields null.
        return bytes != null && writeBytes(bytes);
    }

    @Override
    public boolean exists() {
        return new SimpleConfigStore().exists(key);
    }

    @Override
    public boolean delete() {
        return new SimpleConfigStore().delete(key);
    }
}
