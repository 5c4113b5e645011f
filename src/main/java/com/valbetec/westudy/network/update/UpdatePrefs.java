/*
 * Persists update-check state as separate keys in the km_upd SharedPreferences, and keeps the
 * latest server CheckResult as a stored object in the app's files directory under updateinfo.
 * handleCheckResult ties the two together. It filters a fresh result against the running build,
 * compares it with the cached result through loadCheckResult, saves it, and zeroes the last
 * download time when the offered build or version has changed. loadCheckResult prunes the cached
 * file itself, deleting it once it has expired or no longer offers a newer build, so callers get
 * either a usable result or null. UpdateNotifier reads the last-install time to throttle its
 * dialog.
 */
package com.valbetec.westudy.network.update;

import MConch.Conch;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.filesystem.storage.provider.StorageBackend;
import com.solviren.common.filesystem.storage.file.ObjectFileStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.CollectionUtils;

import java.io.File;

/**
 *
 *  * 更新相关配置的读写
 */
public class UpdatePrefs {

    /**
     * Every accessor opens the km_upd preferences afresh and writes with commit(), which saves
     * synchronously on the calling thread. A getter called right after a setter therefore sees the
     * new value, but a call from the main thread blocks it for the disk write.
     */
    public static void setLastCheckTime(long time)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putLong("KUS01", time).commit();
    }

    public static long getLastCheckTime()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        // Returns 0 when no check time has been stored yet.
        long time = prefs.getLong("KUS01", 0L);
        return Long.valueOf(time).longValue();
    }

    public static void setLastPromptTime(long time)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putLong("KUS08", time).commit();
    }

    public static long getLastPromptTime()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        long time = prefs.getLong("KUS08", 0L);
        return Long.valueOf(time).longValue();
    }

    public static void setNotifyCount(int value)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putInt("KUS09", value).commit();
    }

    public static int getNotifyCount(){
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getInt("KUS09", 0) ;
    }

    public static void setCachedUrl(String url)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putString("KUS02", url).commit();
    }

    public static String getCachedUrl()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        // Returns an empty string rather than null when no URL was cached.
        return prefs.getString("KUS02", "");
    }

    public static void setLastDownloadTime(long time)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putLong("KUS03", time).commit();
    }

    public static long getLastDownloadTime()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getLong("KUS03", 0L);
    }

    public static void setDownloadStatus(int status)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putInt("KUS10", status).commit();
    }

    public static int getDownloadStatus()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getInt("KUS10", 0);
    }

    public static void setUpdateTitle(String title)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putString("KUS05", title).commit();
    }

    public static void setUpdateReady(boolean flag)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(),"km_upd");
        prefs.edit().putBoolean("KUS06", flag).commit();
    }

    public static boolean isUpdateReady()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(),"km_upd");
        return prefs.getBoolean("KUS06", false);
    }

    public static void setPendingVersion(String version)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putString("KUS07", version).commit();
    }

    public static void setRetryCount(int count)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putInt("KUS11", count).commit();
    }

    public static int getRetryCount()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getInt("KUS11", 0);
    }

    public static void setDialogShown(boolean isShown) {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putBoolean("KUS12", isShown).commit();
    }

    public static boolean isDialogShown() {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getBoolean("KUS12", false);
    }



    /**
     * <br>功能简述: 处理检查更新接口返回的结果
     * @param checkResult 检查更新结果
     * */
    public static void handleCheckResult(CheckResult checkResult) {
        // All steps run inside one try block, so an exception stops the sequence where it occurs
        // and is discarded without reaching the caller.
        try{
            // A null result only clears the ready flag; the cached file and the download time are
            // left as they were.
            if(checkResult == null) {
                UpdatePrefs.setUpdateReady(false);
                return;
            }
            // Only the first entry of mUpdateInfoList is considered, and an empty list yields no
            // entry.
            UpdateInfo updateInfo = CollectionUtils.isEmpty(checkResult.mUpdateInfoList) ? null : checkResult.mUpdateInfoList.get(0);
            // The offer is rejected when it has no URL or its buildNum is not above the running
            // build, e.g. server 35 against installed 35; the download time is then zeroed too.
            if(updateInfo == null || updateInfo.url == null || updateInfo.buildNum <= MyApplication.getBuildNumber()){
                UpdatePrefs.setUpdateReady(false);
                UpdatePrefs.setLastDownloadTime(0L);
                return;
            }
            // Title and ready flag are written first, so they describe the accepted offer before
            // the cache is compared.
            UpdatePrefs.setUpdateTitle(buildApkName(updateInfo));
            UpdatePrefs.setUpdateReady(true);
            // The cached result has to be read before saveCheckResult overwrites it, or the
            // comparison below would always match. loadCheckResult may itself delete an expired or
            // outdated cache, and then cacheBuildNum stays 0 and cacheVersion stays empty, which
            // forces a reset.
            CheckResult cacheResult = loadCheckResult();
            int cacheBuildNum = 0;
            String cacheVersion = "";
            if(cacheResult != null && cacheResult.mUpdateInfoList.get(0) != null) {
                UpdateInfo cacheUpdateInfo = cacheResult.mUpdateInfoList.get(0);
                cacheBuildNum = cacheUpdateInfo.buildNum;
                cacheVersion = cacheUpdateInfo.version;
            }
            saveCheckResult(checkResult);
            //新版本不等于当前下载任务时重置下载任务
            if(cacheBuildNum != updateInfo.buildNum || !cacheVersion.equalsIgnoreCase(updateInfo.version))
            {
                // For example, a cache of build 34 with version 2.0 against an offer of 35 with
                // 2.1 stores 0. An offer of 35 with 2.1 against a cache of 35 with 2.1 keeps the
                // earlier download time, because versions are compared ignoring case.
                UpdatePrefs.setLastDownloadTime(0L);
            }
            // The offered version string is stored only on the accepted path, as the last step.
            setPendingVersion(updateInfo.version);
        } catch (Exception e){}
    }


    /**
     * Builds the download file name from the offer: version 2.1 with buildNum 35 gives
     * westudyV2.1B35.apk. Null info or a null URL gives an empty string.
     */
    public static String buildApkName(UpdateInfo updateInfo) {
        if(updateInfo != null && updateInfo.url != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("westudyV").append(updateInfo.version).append("B").append(updateInfo.buildNum).append(".apk");
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Mirrors buildApkName with a .zip extension, so both names differ only in the last four
     * characters, which InstallNotifyActivity relies on when it swaps .apk for .zip.
     */
    public static String buildZipName(UpdateInfo updateInfo) {
        if(updateInfo != null && updateInfo.url != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("westudyV").append(updateInfo.version).append("B").append(updateInfo.buildNum).append(".zip");
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * <br>功能简述: 检查更新公告是否有效
     * @param conch 公告
     * */
    public static boolean isConchValid(Conch conch)
    {
        // An announcement counts as valid when its validEndTime passes isValidTime.
        return isValidTime(conch.time.validEndTime);
    }

    private static boolean isValidTime(long time)
    {
        // The time is in seconds, since the millisecond clock is divided by 1000 before comparing,
        // and 0 means no expiry. With time 1000, a clock of 1000500 ms (1000 s) is still valid and
        // 1001000 ms (1001 s) is not.
        return (time == 0L) || (System.currentTimeMillis() / 1000L <= time);
    }




    private static final String CHECKINFO_FILE_NAME = "updateinfo";
    /**
     * <br>功能简述: 把拉取新版本的返回信息落盘保存
     * @param checkResult 检查更新结果
     * */
    public static void saveCheckResult(@Nullable CheckResult checkResult) {
        // Passing null deletes the stored result through clear() instead of saving a null object.
        ObjectFileStorage fileStorage = StorageBackend.getFileStorage(MyApplication.getAppContext().getFilesDir() + File.separator + CHECKINFO_FILE_NAME);
        if(checkResult == null) {
            fileStorage.clear();
        } else {
            fileStorage.save(checkResult);
        }
    }

    /**
     * <br>功能简述: 检查本地是否有最新的更新配置信息
     * 有效性判断规则:
     * 1.当前CheckResult不能为空
     * 2.CheckResult中的validtime为0或者不早于当前系统时间
     * 3.当前buildnum小于服务器返回的最新buildnum
     * */
    @Nullable
    public static CheckResult loadCheckResult() {
        ObjectFileStorage fileStorage = StorageBackend.getFileStorage(MyApplication.getAppContext().getFilesDir() + File.separator + CHECKINFO_FILE_NAME);
        // Anything loaded that is not a CheckResult, including nothing at all, is treated as no
        // cache.
        Object obj = fileStorage.load();
        CheckResult checkResult = null;
        if(obj instanceof CheckResult){
            checkResult = (CheckResult) obj;
        }
        if(checkResult != null) {
            UpdateInfo updateInfo = checkResult.mUpdateInfoList.get(0);
            // The cache is dropped, and the file cleared through saveCheckResult(null), when the
            // first entry is null, when mValidTime has passed, or when the installed build has
            // caught up, e.g. installed 35 against offered 35.
            if(updateInfo == null || !isValidTime(checkResult.mValidTime) || MyApplication.getBuildNumber() >= updateInfo.buildNum){
                saveCheckResult(null);
                checkResult = null;
            }
        }
        return checkResult;
    }


    public static boolean isAutoCheckEnabled()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        // Unlike the other flags, this one reads as true when it has never been set.
        return prefs.getBoolean("KUS13", true);
    }


    public static void setNotifyEnabled(boolean enabled)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putBoolean("KUS14", enabled).commit();
    }

    public static boolean isNotifyEnabled()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getBoolean("KUS14", false);
    }

    public static void setWifiOnly(boolean wifionly){
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putBoolean("KUS15", wifionly).commit();
    }

    public static boolean isWifiOnly()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getBoolean("KUS15", false);
    }


    /**
     * <br>功能简述: 获取最后一次提示安装的时间
     * */
    public static long getLastInstallPromptTime()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getLong("KUS16", 0L);
    }

    /**
     * <br>功能简述: 设置最后一次提示安装的时间
     * */
    public static void setLastInstallPromptTime(long time)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putLong("KUS16", time).commit();
    }

    /**
     * <br>功能简述: 设置自动安装尝试的次数
     * */
    public static void setInstallAttempts(int attempts)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putInt("KUS18", attempts).commit();

    }

    /**
     * <br>功能简述: 获取自动安装的尝试次数
     * */
    public static int getInstallAttempts()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getInt("KUS18", 0);
    }

    public static void setLastInstallTime(long attempts)
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putLong("KUS17", attempts).commit();

    }

    public static long getLastInstallTime()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        // UpdateNotifier stores System.currentTimeMillis() here and measures a one-day window from
        // it; the value is 0 when it has never been set.
        return prefs.getLong("KUS17", 0);
    }

    public static void setAutoInstall(boolean autoInstall){
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        prefs.edit().putBoolean("KUS19", autoInstall).commit();
    }

    public static boolean isAutoInstall()
    {
        SharedPreferences prefs = PreferenceStorage.getPreferences(ServiceLauncher.getContext(), "km_upd");
        return prefs.getBoolean("KUS19", false);
    }

    /**
     * The app's install channel.
     */
    public static String getChannel()
    {
        return MyApplication.getChannel();
    }
}
