package com.valbetec.westudy.app.startup;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.broadcast.KSysBroadcastReceiver;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.valbetec.libdata.studyengine.cloud.CloudAccount;
import com.valbetec.libdata.studyengine.cloud.CloudSyncManager;
import com.valbetec.libdata.studyengine.cloud.param.UserEntity;
import com.valbetec.libwestudy.network.cloudlist.CloudListManager;
import com.valbetec.libwestudy.startup.StartupStep;
import com.valbetec.westudy.detect.SignDetectService;
import com.valbetec.westudy.network.update.UpdatePrefs;
import com.valbetec.westudy.protection.guard.GuardStarter;
import com.valbetec.westudy.protection.jobservice.JobServiceHelper;
import com.valbetec.westudy.protection.monitor.MonitorStarter;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Provides all three tasks, though the idle and passive tasks do nothing.
 */
public class CloudStartup extends StartupStep {

    @Override
    protected Runnable createMainTask() {
        return new CloudStartupTask(this);
    }

    @Override
    protected Runnable createIdleTask() {
        return new CloudIdleTask(this);
    }

    @Override
    protected Runnable createPassiveTask() {
        return new CloudPassiveTask(this);
    }

    void initX5Sdk(Context ctx) {
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(ctx, new X5InitCallback(this));
    }

    /**
     * Order matters to the caller: a throw here also skips initX5Sdk, because both calls share one
     * try block.
     */
    final void initAfterStartup() {
        registerScreenReceiver();
        ServiceLauncher.startService(SignDetectService.class);
        JobServiceHelper.schedule(MyApplication.getAppContext());
        GuardStarter.start();
        MonitorStarter.start();
    }

    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        KSysBroadcastReceiver recv = new KSysBroadcastReceiver();
        MyApplication.getAppContext().registerReceiver(recv, filter);
    }

    /**
     * Compares the cached build string with the current build. An empty cache counts as "0".
     * Example: cached "110" with build 114 stores "114", clears update-ready and auto-install, and
     * prefetches files. A non-numeric cache throws NumberFormatException, which the caller
     * catches.
     */
    static void syncCloudVersion() {
        String cached = UpdatePrefs.getCachedUrl();
        String curVer = String.valueOf(MyApplication.getBuildNumber());
        String effective = TextUtils.isEmpty(cached) ? "0" : cached;

        if (!effective.equalsIgnoreCase(curVer)) {
            if (Integer.valueOf(effective).intValue() < Integer.valueOf(curVer).intValue()) {
                UpdatePrefs.setCachedUrl(curVer);
                UpdatePrefs.setUpdateReady(false);
                if (UpdatePrefs.isAutoInstall()) {
                    UpdatePrefs.setAutoInstall(false);
                }
            }
        }

        // This tests the value read before the update, so the prefetch still happens on the call
        // that refreshed the cache.
        if (Integer.valueOf(effective).intValue() < Integer.valueOf(curVer).intValue()) {
            CloudListManager.getInstance().prefetchFiles();
        }

        // Passes the value read before any update, not the current build.
        syncUserData(effective);
    }

    private static void syncUserData(String ver) {
        // User data is fetched only when that value equals "114".
        if (TextUtils.equals(ver, "114")) {
            UserEntity user = new UserEntity(CloudAccount.getInstance().getObjectId2());
            CloudSyncManager.getInstance().fetchUserInfo(user, new CloudDataCallback());
        }
    }
}
