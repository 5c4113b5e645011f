// Stand-in for the LeanCloud SDK's AVObject: a keyed record of one class, saved to and read from the local store.
package com.avos.avoscloud;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AVObject {
    final String className;
    String objectId;
    Date createdAt;
    Date updatedAt;
    final Map<String, Object> data = new LinkedHashMap<>();
    AVACL acl;

    public AVObject(String className) {
        this.className = className;
    }

    public static AVObject createWithoutData(String className, String objectId) {
        AVObject object = new AVObject(className);
        object.objectId = objectId;
        return object;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public void setACL(AVACL acl) {
        this.acl = acl;
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * The value of key, with createdAt/updatedAt/objectId answered from the record itself.
     */
    Object get(String key) {
        if ("createdAt".equals(key)) {
            return createdAt;
        }
        if ("updatedAt".equals(key)) {
            return updatedAt;
        }
        if ("objectId".equals(key)) {
            return objectId;
        }
        return data.get(key);
    }

    public String getString(String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public byte[] getBytes(String key) {
        Object value = data.get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public List getList(String key) {
        Object value = data.get(key);
        return value instanceof List ? (List) value : null;
    }

    public int getInt(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(String key) {
        Object value = data.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean getBoolean(String key) {
        Object value = data.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof Number && ((Number) value).intValue() != 0;
    }

    /**
     * A stored pointer is answered with the full record from the store when there is one.
     */
    public AVObject getAVObject(String key) {
        Object value = data.get(key);
        if (!(value instanceof AVObject)) {
            return null;
        }
        AVObject pointer = (AVObject) value;
        AVObject stored = pointer.objectId == null ? null : LocalStore.get().fetch(pointer.className, pointer.objectId);
        return stored != null ? stored : pointer;
    }

    public void saveInBackground(final SaveCallback callback) {
        LocalStore.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                LocalStore.get().save(AVObject.this);
                if (callback != null) {
                    callback.done(null);
                }
            }
        });
    }
}
