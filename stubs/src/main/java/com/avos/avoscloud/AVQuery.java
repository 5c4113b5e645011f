// Stand-in for the LeanCloud SDK's AVQuery: filters, sorts and limits the records of one class in the local store.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AVQuery<T extends AVObject> {

    interface Condition {
        boolean matches(AVObject object);
    }

    private final String className;
    private final List<Condition> conditions = new ArrayList<>();
    private String descendingKey;
    private int limit = -1;

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> include(String key) {
        // Pointers are resolved on read (AVObject.getAVObject), so nothing to do here.
        return this;
    }

    public AVQuery<T> whereEqualTo(final String key, final Object value) {
        conditions.add(new Condition() {
            @Override
            public boolean matches(AVObject object) {
                return same(object.get(key), value);
            }
        });
        return this;
    }

    public AVQuery<T> whereGreaterThan(final String key, final Object value) {
        conditions.add(new Condition() {
            @Override
            public boolean matches(AVObject object) {
                Integer c = compare(object.get(key), value);
                return c != null && c > 0;
            }
        });
        return this;
    }

    public AVQuery<T> whereLessThan(final String key, final Object value) {
        conditions.add(new Condition() {
            @Override
            public boolean matches(AVObject object) {
                Integer c = compare(object.get(key), value);
                return c != null && c < 0;
            }
        });
        return this;
    }

    public AVQuery<T> whereDoesNotExist(final String key) {
        conditions.add(new Condition() {
            @Override
            public boolean matches(AVObject object) {
                return object.get(key) == null;
            }
        });
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        descendingKey = key;
        return this;
    }

    public AVQuery<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public static <T extends AVObject> AVQuery<T> or(final List<AVQuery<T>> queries) {
        AVQuery<T> query = new AVQuery<>(queries.isEmpty() ? null : queries.get(0).className);
        query.conditions.add(new Condition() {
            @Override
            public boolean matches(AVObject object) {
                for (AVQuery<T> q : queries) {
                    if (q.matches(object)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return query;
    }

    public static <T extends AVObject> AVQuery<T> and(final List<AVQuery<T>> queries) {
        AVQuery<T> query = new AVQuery<>(queries.isEmpty() ? null : queries.get(0).className);
        query.conditions.add(new Condition() {
            @Override
            public boolean matches(AVObject object) {
                for (AVQuery<T> q : queries) {
                    if (!q.matches(object)) {
                        return false;
                    }
                }
                return true;
            }
        });
        return query;
    }

    boolean matches(AVObject object) {
        for (Condition condition : conditions) {
            if (!condition.matches(object)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public List<T> find() throws AVException {
        List<T> result = new ArrayList<>();
        // Filters the records kept in memory on the calling thread, whereas the SDK's find sends
        // the query to the LeanCloud server and waits for its answer.
        for (AVObject object : LocalStore.get().all(className)) {
            if (matches(object)) {
                result.add((T) object);
            }
        }
        if (descendingKey != null) {
            final String key = descendingKey;
            Collections.sort(result, new Comparator<T>() {
                @Override
                public int compare(T a, T b) {
                    Integer c = AVQuery.compare(b.get(key), a.get(key));
                    return c == null ? 0 : c;
                }
            });
        }
        // With limit() never called the limit stays -1 and every match is returned, unlike the
        // SDK, whose queries return at most 100 records unless a limit is set.
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, limit));
        }
        return result;
    }

    public void findInBackground(final FindCallback<T> callback) {
        LocalStore.get().runInBackground(new Runnable() {
            @Override
            public void run() {
                List<T> list = null;
                AVException error = null;
                try {
                    list = find();
                } catch (AVException e) {
                    error = e;
                }
                if (callback != null) {
                    // The callback runs on the store's single worker thread, not on Android's main
                    // thread as the SDK's callbacks do, so UI work inside it must be posted to the
                    // main thread.
                    callback.done(list, error);
                }
            }
        });
    }

    static boolean same(Object stored, Object value) {
        if (stored instanceof AVObject && value instanceof AVObject) {
            AVObject a = (AVObject) stored;
            AVObject b = (AVObject) value;
            return a.objectId != null && a.objectId.equals(b.objectId) && String.valueOf(a.className).equals(b.className);
        }
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        if (stored instanceof Boolean && value instanceof Number) {
            return ((Boolean) stored) == (((Number) value).intValue() != 0);
        }
        if (stored instanceof Number && value instanceof Boolean) {
            return (((Number) stored).intValue() != 0) == (Boolean) value;
        }
        return stored == null ? value == null : stored.equals(value);
    }

    /**
     * Null when the two values cannot be ordered.
     */
    static Integer compare(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            return Double.compare(((Number) stored).doubleValue(), ((Number) value).doubleValue());
        }
        if (stored instanceof Date && value instanceof Date) {
            return ((Date) stored).compareTo((Date) value);
        }
        if (stored instanceof String && value instanceof String) {
            return ((String) stored).compareTo((String) value);
        }
        return null;
    }
}
