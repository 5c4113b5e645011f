/*
 * Null-tolerant helpers: isEmpty treats null as empty for collections and maps, and nullToEmpty
 * swaps null for the shared unmodifiable EMPTY collection.
 */
package com.solviren.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class CollectionUtils {

    /**
     * One shared raw-typed instance, returned by nullToEmpty for every element type; adding to it
     * throws UnsupportedOperationException.
     */
    public static final Collection EMPTY = Collections.unmodifiableCollection(new ArrayList());

    /**
     * 已废弃，请使用 {@link #isEmpty(Collection)}
     */
    @Deprecated
    public static boolean isEmptyLegacy(Collection collection) {
        return isEmpty(collection);
    }

    /**
     * 已废弃，请使用 {@link #isEmpty(Map)}
     */
    @Deprecated
    public static boolean isEmptyLegacy(Map map) {
        return isEmpty(map);
    }

    /**
     * 集合为null或没有元素时返回true
     */
    public static boolean isEmpty(Collection collection) {
        return (collection == null || collection.isEmpty());
    }

    /**
     * Map为null或没有元素时返回true
     */
    public static boolean isEmpty(Map map) {
        return (map == null || map.isEmpty());
    }

    /**
     * 集合为null时返回不可修改的空集合，否则原样返回
     */
    public static <T> Collection<T> nullToEmpty(Collection<T> collection) {
        Collection<T> emptyList = Collections.emptyList();
        // A non-null but empty collection is returned as it is, not replaced by EMPTY.
        return (collection == null ? EMPTY : collection);
    }

}
