// Stand-in store for the LeanCloud SDK: keeps saved AVObjects in memory, by class name and object id.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

final class LocalStore {
    private static final LocalStore INSTANCE = new LocalStore();

    private final Map<String, Map<String, AVObject>> classes = new LinkedHashMap<>();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    static LocalStore get() {
        return INSTANCE;
    }

    synchronized void save(AVObject object) {
        Date now = new Date();
        if (object.objectId == null) {
            object.objectId = Long.toHexString(nextId.incrementAndGet());
        }
        if (object.createdAt == null) {
            object.createdAt = now;
        }
        object.updatedAt = now;
        Map<String, AVObject> objects = classes.get(object.className);
        if (objects == null) {
            objects = new LinkedHashMap<>();
            classes.put(object.className, objects);
        }
        AVObject stored = objects.get(object.objectId);
        if (stored == null) {
            objects.put(object.objectId, object);
        } else if (stored != object) {
            stored.data.putAll(object.data);
            stored.updatedAt = now;
            object.createdAt = stored.createdAt;
        }
    }

    synchronized AVObject fetch(String className, String objectId) {
        Map<String, AVObject> objects = classes.get(className);
        return objects == null ? null : objects.get(objectId);
    }

    synchronized List<AVObject> all(String className) {
        Map<String, AVObject> objects = classes.get(className);
        return objects == null ? new ArrayList<AVObject>() : new ArrayList<>(objects.values());
    }

    void runInBackground(Runnable task) {
        worker.execute(task);
    }
}
