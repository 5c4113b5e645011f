package com.valbetec.westudy.app.startup;

import android.content.Context;
import android.content.Intent;

import com.avos.avoscloud.AVOSCloud;
import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.utils.system.DeviceInfo;
import com.valbetec.libwestudy.crashreport.CrashReportInitializer;
import com.valbetec.libwestudy.platform.XxteaCryptor;
import com.valbetec.westudy.appinfo.BroadcastRegistry;
import com.valbetec.westudy.main.entrance.clipboard.ClipboardWatchService;
import com.valbetec.westudy.network.shark.setup.SharkInitializer;

class CloudStartupTask implements Runnable {

    final CloudStartup owner;

    CloudStartupTask(CloudStartup svc) {
        owner = svc;
    }

    @Override
    public void run() {
        Context ctx = MyApplication.getAppContext();
        ServiceLauncher.startService(new Intent(ctx, ClipboardWatchService.class));
        SharkInitializer.getInstance().initialize(ctx);

        try {
            CrashReportInitializer.initCrashReport(ctx, true);
        } catch (Throwable ignore) {
        }

        BroadcastRegistry.init();

        // A failure in the GUID lookup or the version sync is swallowed, so the deferred post and
        // the cloud init below still run.
        try {
            DeviceInfo.getGuid(null);
            CloudStartup.syncCloudVersion();
        } catch (Throwable ignore) {
        }

        // Posted before the cloud SDK is initialized. The deferred work does not wait for that
        // initialization.
        TaskExecutor.post(new CloudStartupDeferredTask(this));

        // Both keys are stored encrypted and decrypted only at this point, just before
        // initialization.
        String appKey = XxteaCryptor.decrypt("9E31CBDB5E927226C7C2ADC7DE73AF227D4C725B7C0A2BA517F9650F7CAA338382F419C5CF079D5C");
        String clientKey = XxteaCryptor.decrypt("47EB719981D4F03DF4E8230B14B2746D27FE9A44F6DCB431017A942A");
        AVOSCloud.initialize(ctx, appKey, clientKey);
        if (MyApplication.isDebugMode()) {
            AVOSCloud.setDebugLogEnabled(true);
        }
    }
}
