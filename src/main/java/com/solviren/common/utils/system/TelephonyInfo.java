/*
 * Reads device identifiers through TelephonyManager, using the given context or the application
 * context when it is null. The readers catch every Throwable, so getDeviceId returns "" and
 * getImeiList returns the entries found so far, never throwing. getImei caches in the shared
 * static cachedImei.
 */
package com.solviren.common.utils.system;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * IMEI / 设备号。没有读电话状态的权限时取不到，返回空或全零
 */
public class TelephonyInfo {

    /**
     * It is volatile so a value written by one thread is seen by the others reading the cache.
     */
    static volatile String cachedImei = null;

    private static TelephonyManager getManager(Context context) {
        Context ctx = context != null ? context : MyApplication.getAppContext();
        return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 第一次取时读一次并缓存
     */
    public static String getImei(Context context) {
        if (cachedImei == null) {
            // ImeiLoader runs synchronously on the calling thread through run(); if it leaves the
            // cache null, this returns null and the next call tries again.
            new ImeiLoader().run();
        }
        return cachedImei;
    }

    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        try {
            String id = getManager(context).getDeviceId();
            // A null device id is reported as "".
            return id != null ? id : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * @param allSlots 为 true 时读所有卡槽，否则只读默认卡槽
     */
    @SuppressWarnings("deprecation")
    public static List<String> getImeiList(boolean allSlots) {
        List<String> list = new ArrayList<String>();
        try {
            TelephonyManager manager = getManager(null);
            // Reading every slot needs API 26, for getPhoneCount and getImei(int); earlier
            // versions fall back to the single getDeviceId.
            if (allSlots && Build.VERSION.SDK_INT >= 26) {
                int count = manager.getPhoneCount();
                for (int i = 0; i < count; i++) {
                    String imei = manager.getImei(i);
                    // Skips empty values and duplicates, so two slots that report the same IMEI
                    // give one entry.
                    if (!TextUtils.isEmpty(imei) && !list.contains(imei)) {
                        list.add(imei);
                    }
                }
            } else {
                String imei = manager.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    list.add(imei);
                }
            }
        } catch (Throwable e) {
        }
        // Never null; an error partway through returns the slots read so far.
        return list;
    }
}
