/*
 * Collects device facts from Build, TelephonyManager, WifiManager, display metrics, system
 * properties, /proc and a shell listing of services. The GUID and the device key are loaded from
 * ConfigManager once and kept in volatile static fields. Each is guarded by its own lock, with a
 * check before and after locking. The duplicate-telephony answer and the kernel version are also
 * cached after their first read, while the other getters query the platform on every call.
 */
package com.solviren.common.utils.system;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.utils.FileUtils;
import com.solviren.common.utils.SystemProp;
import com.solviren.common.utils.config.ConfigManager;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.exception.GuidNotFoundException;

import java.io.File;
import java.util.Locale;

/**
 * 设备信息工具类
 */
@SuppressWarnings("ALL")
public class DeviceInfo {
    /**
     * 存储Imei，并发安全（虽然在变量的类型上已经是原子操作）
     */
    private static volatile String imei = "";

    /**
     * 存储设备deviceId
     */
    private static String deviceId = "";

    /**
     * 存储设备IMSI
     **/
    private static String imsi = "";

    /**
     * 存储设备Macaddress
     **/
    private static String macAddress = "";

    /**
     * 原子操作的控制锁
     **/
    private static final Object cachedLock = new Object();


    /**
     * 存储GUID，并发安全（虽然在变量的类型上已经是原子操作）
     */
    private static volatile String guid = "";

    /**
     * 原子操作的控制锁
     */
    private static final Object guidLock = new Object();

    /*************************** Begin: 设备唯一键值 **************************/
    /**
     * 设备唯一键值
     */
    private static volatile String deviceKey = "";

    /**
     * 原子操作的控制锁
     */
    private static final Object deviceKeyLock = new Object();

    /*************************** End: 设备唯一键值 **************************/



    /**
     * 获得GUID
     *
     * @throws GuidNotFoundException guid is null
     */
    public static String getGuid(String key) throws GuidNotFoundException {

        //双重检验锁定
        if (!TextUtils.isEmpty(guid)) {
            // Fast path without locking. Because guid is volatile, a value stored under guidLock
            // by another thread is seen here.
            return guid;
        } else {

            synchronized (guidLock) {
                //双重检验锁定
                if (!TextUtils.isEmpty(guid)) {
                    // Re-checked under the lock, because another thread may have loaded the value
                    // while this one waited.
                    return guid;
                } else {
                    // An empty or null key falls back to a fixed default property name.
                    String value = ConfigManager.getInstance().getProperty(
                            TextUtils.isEmpty(key) ? "K3" : key);
                    if (TextUtils.isEmpty(value))
                    {
                        // Throwing leaves guid empty, so the next call reads the configuration
                        // again instead of caching a failure.
                        throw new GuidNotFoundException("guid is null");
                    }
                    Logger.debug("k_common_DeviceInfoUtil_guid", "GUID:" + value);
                    if (!TextUtils.isEmpty(value)) {
                        guid = value;
                    }
                }

            }
            return guid;
        }

    }

    public static String getImei(Context context) {
        return TelephonyInfo.getImei(context);
    }

    public static String getDeviceId(Context context) {
        return TelephonyInfo.getDeviceId(context);
    }

    /**
     * 返回SIM卡的IMSI
     *
     * @return 如果IMSI为空返回"000000000000000"
     */
    public static String getImsi(Context context) {

        String fullImsi = null;

        try {
            // The service is taken from the application context held by MyApplication.
            TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getAppContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            fullImsi = telephonyManager.getSubscriberId();

        } catch (Throwable e) {
            // Any failure, including a refused permission, is logged and treated as a null IMSI.
            Logger.error("k_common", e);
        }
        // Both a null reply and a caught error end here, so callers always get a non-null string,
        // the fixed fifteen-zero fallback in that case.
        if (fullImsi == null) {
            fullImsi = "000000000000000";
        }
        return fullImsi;
    }


    /**
     * 获取WiFi地址
     */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) MyApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            // getConnectionInfo can return null; that case and any thrown error both give an empty
            // string.
            if (wifiInfo != null) {
                return wifiInfo.getMacAddress();
            }

        } catch (Throwable e) {
            Logger.error("k_common", e);
        }
        return "";
    }

    /**
     * 返回设备Model
     *
     * @return String
     */
    public static String getDeviceModel() {
        return getModel();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 返回当前Android系统的版本号
     */
    public static int getSdkVersion() {
        return SdkVersion.getSdkInt();
    }

    /**
     * 返回设备的宽度
     */
    public static int getScreenWidth() {
        DisplayMetrics d = ResourcesWrapper.getInstance().getDisplayMetrics();
        // Missing metrics give 0 rather than throwing. The value is in physical pixels, for
        // example 1080 on a screen 1080 pixels wide.
        return (d == null) ? 0 : d.widthPixels;
    }

    /**
     * 返回设备的高度
     */
    public static int getScreenHeight() {
        DisplayMetrics d = ResourcesWrapper.getInstance().getDisplayMetrics();
        return (d == null) ? 0 : d.heightPixels;
    }

    /**
     * The brackets are part of the tag, so this tag never matches registry lines:
     * "ITelephonyRegistry]" does not contain "ITelephony]".
     */
    private static String iTelephonyTag = "[com.android.internal.telephony.ITelephony]";
    private static String iTelephonyRegistryTag = "[com.android.internal.telephony.ITelephonyRegistry]";
    /**
     * Lines containing this prefix are skipped before any tag is counted.
     */
    private static String excludedServicePrefix = "tms_";
    /**
     * Null means not yet computed. Once set to true or false, it is never recomputed.
     */
    private static volatile Boolean duplicateTelephonyCache = null;

    public static boolean hasDuplicateTelephonyService() {
        if (duplicateTelephonyCache == null) {
            try {
                // Runs "service list" through an sh shell once. The outcome, including false after
                // a failure, is kept for the life of the process.
                String serviceList = ShellUtils.runCommand("sh", "service list").stdout;
                String[] lines = serviceList.split("\n");
                if (lines != null && lines.length > 0) {
                    int telephonyCount = 0;
                    int regiestryCount = 0;
                    for (String line : lines) {
                        // The exclusion is tested first, so a line that has both the prefix and a
                        // tag is never counted.
                        if (line.contains(excludedServicePrefix)) {
                            continue;
                        } else if (line.contains(iTelephonyTag)) {
                            telephonyCount++;
                        } else if (line.contains(iTelephonyRegistryTag)) {
                            regiestryCount++;
                        }
                    }
                    // More than one registration of either interface counts as duplicated. For
                    // example, two ITelephony lines and one registry line give true; one of each
                    // gives false.
                    if (telephonyCount > 1 || regiestryCount > 1) {
                        duplicateTelephonyCache = true;
                    } else {
                        duplicateTelephonyCache = false;
                    }
                } else {
                    duplicateTelephonyCache = false;
                }
            } catch (Exception e) {
                // Any exception while running or parsing caches false, so the check is not
                // retried.
                duplicateTelephonyCache = false;
            }
        }
        // Keeps the unboxing in the return from seeing null.
        if (duplicateTelephonyCache == null) {
            duplicateTelephonyCache = false;
        }
        return duplicateTelephonyCache;
    }

    /**
     * 手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 手机制造商
     */
    public static String getManufacturer() {
        String manufacture = Build.MANUFACTURER;
        // A null manufacturer is reported as "UNKNOWN".
        return manufacture == null ? "UNKNOWN" : manufacture;
    }

    private static String kernelVersion = "";

    /**
     * 获取内核版本号
     */
    public static String getKernelVersion() {
        // An empty cache means not yet read. The raw text is stored and trimmed on every return.
        if (TextUtils.isEmpty(kernelVersion)) {
            kernelVersion = FileUtils.readFileText(new File("/proc/version"));
            if (TextUtils.isEmpty(kernelVersion)) {
                // Fallback when the file read yields nothing. A null or unsuccessful result
                // returns an empty string without caching, so the next call tries the file again.
                VTCmdResult result = RootCmdExecutor.getInstance().execute("cat /proc/version");
                if (result != null && result.isSuccess()) {
                    kernelVersion = result.stdout;
                } else {
                    return "";
                }
            }
        }
        return kernelVersion.trim();
    }

    /**
     * 是不是Vivo手机
     */
    @Deprecated
    public static boolean isVivo() {
        // Lowercasing with Locale.ENGLISH keeps the match independent of the device language, for
        // example the Turkish dotted and dotless i.
        return Build.MODEL.toLowerCase(Locale.ENGLISH).contains("vivo");
    }

    private static int spareInt = -1;
    private static final Object idLock = new Object();

    /**
     * 获取采用mediatek CPU的手机对应的ID。
     */
    public static String getMediatekPlatform() {
        return SystemProp.getProperty("ro.mediatek.platform");

    }

    private static int spareCounter = -1;
    private static final Object spareLock = new Object();


    public static String getBoard() {
        return Build.BOARD;
    }

    private static byte[] buffer = new byte[512];


    /*************************** Begin: 设备唯一键值 **************************/

    /**
     * 获取设备唯一键值
     */
    public static String getDeviceKey() {
        //双重检验锁定
        if (!TextUtils.isEmpty(deviceKey)) {
            return deviceKey;
        } else {
            synchronized (deviceKeyLock) {
                //双重检验锁定
                if (!TextUtils.isEmpty(deviceKey)) {
                    return deviceKey;
                } else {
                    // Unlike getGuid, an empty value is not an error: deviceKey stays empty, this
                    // call returns an empty string, and a later call reads the configuration
                    // again.
                    String key = ConfigManager.getInstance().getProperty("K4");
                    if (!TextUtils.isEmpty(key)) {
                        deviceKey = key;
                    }
                }

            }
            return deviceKey;
        }
    }

    /**
     * 设置设备唯一键值
     */
    public static void setDeviceKey(String key) {
        // Empty or null keys are ignored, leaving the stored key unchanged.
        if (!TextUtils.isEmpty(key)) {
            synchronized (deviceKeyLock) {
                // Memory and configuration are updated under the same lock the loader uses, so
                // getDeviceKey cannot read the configuration between these two writes.
                deviceKey = key;
                ConfigManager.getInstance().setProperty("K4", deviceKey);
            }
        }
    }

    /*************************** End: 设备唯一键值 **************************/
}
