/*
 * Reads a static field declared on the given class itself, whatever its access.
 */
package com.solviren.common.utils.reflect;

import java.lang.reflect.Field;

public class ReflectUtils {

    /**
     * 读类的静态字段（含私有），取不到时返回 null
     */
    public static Object getStaticField(Class<?> cls, String name) {
        try {
            // getDeclaredField does not search superclasses.
            Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            // On an instance field, get(null) throws, so the method returns null.
            return field.get(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
