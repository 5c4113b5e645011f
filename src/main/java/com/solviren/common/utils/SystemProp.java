/*
 * Reads Android system properties by reflecting on android.os.SystemProperties.get(String),
 * keeping the found class and Method in static fields. getProperty resolves the class, then the
 * method, and returns "" if either is missing or the call fails. getPropertyOrDefault turns empty
 * results into a default, and getFingerprint caches Build.FINGERPRINT or a fallback property.
 */
package com.solviren.common.utils;

import android.os.Build;
import android.text.TextUtils;

import com.solviren.common.utils.packages.Logger;

import java.lang.reflect.Method;

/**
 * 通过反射读取android.os.SystemProperties中的系统属性
 */
public class SystemProp {

    /**
     * Volatile so the unlocked read in getSystemPropertiesClass sees a class stored under the lock
     * by another thread.
     */
    private static volatile Class<?> systemPropertiesClass = null;

    // 反射查找类的剩余尝试次数
    private static volatile int classLookupsLeft = 3;

    private static volatile Method getMethod;
    // 反射查找get方法的剩余尝试次数
    private static int methodLookupsLeft = 3;

    private static final Object fingerprintLock = new Object();
    private static String fingerprint = null;

    // 双重检查懒加载，最多尝试classLookupsLeft次
    private static Class<?> getSystemPropertiesClass() {
        Class cls = systemPropertiesClass;
        if (cls == null) {
            synchronized (SystemProp.class) {
                // Each attempt under the lock counts down, whether it succeeds or not; after three
                // failures every later call returns null without calling Class.forName again.
                if (classLookupsLeft > 0 && (cls = systemPropertiesClass) == null) {
                    try {
                        cls = systemPropertiesClass =
                                Class.forName("android.os.SystemProperties");
                    } catch (Throwable t) {
                        Logger.logError(t);
                    }
                    classLookupsLeft--;
                }
            }
        }
        return cls;
    }

    // 双重检查懒加载，最多尝试methodLookupsLeft次
    private static Method getGetMethod() {
        // Without the class no method lookup is made, so a missing class does not use up
        // methodLookupsLeft.
        final Class<?> systemPropertiesClass = getSystemPropertiesClass();
        if (systemPropertiesClass == null) {
            return null;
        }
        if (getMethod == null) {
            synchronized (SystemProp.class) {
                if (methodLookupsLeft > 0 && getMethod == null) {
                    try {
                        getMethod = systemPropertiesClass.getMethod(
                                "get", String.class);
                    } catch (Throwable t) {
                        Logger.logError(t);
                    }
                    methodLookupsLeft--;
                }
            }
        }
        return getMethod;
    }

    // 读取失败时返回空字符串
    public static String getProperty(String key) {
        final Class<?> systemPropertiesClass = getSystemPropertiesClass();
        final Method getMethod = getGetMethod();
        if (systemPropertiesClass == null || getMethod == null) {
            return "";
        }
        try {
            // get is static, so reflection ignores the receiver argument and passing the class has
            // no effect.
            Object obj = getMethod.invoke(systemPropertiesClass, key);
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (Throwable t) {
            Logger.logError(t);
        }
        return "";
    }

    // 属性为空时返回def
    public static String getPropertyOrDefault(String key, String def) {
        String prop = getProperty(key);
        // TextUtils.isEmpty is true for both null and "", so a failed read and a property set to
        // empty both yield def.
        return !TextUtils.isEmpty(prop) ? prop : def;
    }

    // Build.FINGERPRINT为"unknown"时改用ro.build.description，结果缓存
    public static String getFingerprint() {
        if (fingerprint == null) {
            synchronized (fingerprintLock) {
                if (fingerprint == null) {
                    String fp = Build.FINGERPRINT;

                    // Only the exact value "unknown" triggers the fallback; whatever results is
                    // cached, so later calls read nothing.
                    if (fp.equals("unknown")) {
                        fp = getPropertyOrDefault("ro.build.description", "");
                    }
                    fingerprint = fp == null ? "" : fp;
                }
            }
        }
        return fingerprint;
    }

}
