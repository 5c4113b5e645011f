/*
 * All state lives in static fields, so the getters work from anywhere in the process. Until
 * onCreate has built the config and delegate, they return defaults: false, 0, an empty string or
 * null. Subclasses supply createConfig and createDelegate. Because the config is built first,
 * createDelegate and onCreateApp already see CommonConfig.appKey set.
 */
package com.solviren.common.app;

import android.app.Application;
import android.content.Context;

import com.solviren.common.CommonConfig;
import com.solviren.common.utils.packages.InstalledPackageSource;

/**
 * 各进程共用的 Application 基类：attachBaseContext 保存全局 Context，onCreate 先建配置，再按进程名建代理并启动
 */
public abstract class MyApplication extends Application {

    /**
     * appContext and instance both point at this Application. They are set in attachBaseContext,
     * which the platform calls before onCreate.
     */
    private static Context appContext;
    private static MyApplication instance;
    private static AppConfig config;
    private static AppDelegate delegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        // AppInfo 等在 createConfig 中就要用到 Context
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // createConfig must not return null, because getAppKey is called on its result on the next
        // line.
        config = createConfig();
        CommonConfig.appKey = config.getAppKey();
        // createDelegate may return null. In that case the lifecycle calls do nothing and the
        // static delegate getters return 0 or null.
        delegate = createDelegate();
        if (delegate != null) {
            delegate.onCreateApp();
        }
    }

    @Override
    public void onTerminate() {
        if (delegate != null) {
            delegate.onTerminateApp();
        }
        super.onTerminate();
    }

    public abstract AppConfig createConfig();

    protected abstract AppDelegate createDelegate();

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Returns the same object as getAppContext, typed as Context.
     */
    public static Context getInstance() {
        return instance;
    }

    /**
     * Returns the whole current AppDelegate, not the policy from its getPrimaryDelegate.
     */
    public static AppDelegate getPrimaryDelegate() {
        return delegate;
    }

    /**
     * 当前进程代理的类型：1 主进程，2 service 进程，3 task 进程；代理未建好时为 0
     */
    public static int getDelegateType() {
        return delegate != null ? delegate.getProcessType() : 0;
    }

    public static InstalledPackageSource getUtilsHelper() {
        return delegate != null ? delegate.getUtilsHelper() : null;
    }

    public static boolean isDebugMode() {
        return config != null && config.isDebugMode();
    }

    public static boolean isReportEnabled() {
        return config != null && config.isReportEnabled();
    }

    public static String getVersionName() {
        return config != null ? config.getVersionName() : "";
    }

    /**
     * Example: the string "42" gives 42, while "4.2" or a null string falls through to 0.
     */
    public static int getVersionCode() {
        if (config != null) {
            try {
                return Integer.parseInt(config.getVersionCode());
            } catch (NumberFormatException e) {
            }
        }
        return 0;
    }

    public static int getBuildNumber() {
        return config != null ? config.getBuildNumber() : 0;
    }

    public static int getFlavorId() {
        return config != null ? config.getFlavorId() : 0;
    }

    /**
     * Returns the config appKey, the same value that onCreate copies into CommonConfig.appKey.
     */
    public static String getChannel() {
        return config != null ? config.getAppKey() : "";
    }

    public static String getChannelName() {
        return config != null ? config.getChannelOverride() : null;
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    /**
     * getAppSecret, getAppVersion and getVersionName all return the same versionName string.
     */
    public static String getAppSecret() {
        return getAppVersion();
    }

    /**
     * getSharkInitOption and getSharkInitMode both return isDebugMode.
     */
    public static boolean getSharkInitOption() {
        return isDebugMode();
    }

    public static boolean getSharkInitMode() {
        return isDebugMode();
    }
}
