/*
 * Static facade over the application context. The three context getters return the same object,
 * the package name and PackageManager are read from it, and Resources comes from ResourcesWrapper.
 * Service start and bind requests go to ServiceBridge instead of the platform context.
 */
package com.solviren.common.framework.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.app.AppConfig;
import com.solviren.common.framework.service.ServiceBridge;
import com.solviren.common.utils.packages.ResourcesWrapper;

/**
 * 全局 Context 的入口；startService/bindService 面向 BaseService 组件，经 ServiceBridge 转到组件宿主服务
 */
public class ServiceLauncher {

    public static Context getContext() {
        return MyApplication.getAppContext();
    }

    public static Context getAppContext() {
        return MyApplication.getAppContext();
    }

    public static Context getInstance() {
        return MyApplication.getAppContext();
    }

    public static Resources getResources() {
        return ResourcesWrapper.getInstance();
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    public static void startService(Intent intent) {
        ServiceBridge.sendIntent(intent);
    }

    public static void startService(Class<?> cls) {
        // Builds an explicit intent for cls with the application context and sends it down the
        // same ServiceBridge path.
        startService(new Intent(getContext(), cls));
    }

    public static void bindService(Intent intent, ServiceConnection connection) {
        ServiceBridge.bindIntent(intent, connection);
    }

    /**
     * Both directory getters return the package name through AppConfig.
     */
    public static String getRootDirName() {
        return AppConfig.getDirName();
    }

    public static String getAppDirName() {
        return AppConfig.getDirName();
    }
}
