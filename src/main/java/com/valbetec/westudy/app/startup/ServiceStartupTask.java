package com.valbetec.westudy.app.startup;

import android.content.Context;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.parser.rules.ParseRulesManager;
import com.valbetec.libwestudy.crashreport.CrashReportInitializer;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.config.GenConfig;

class ServiceStartupTask implements Runnable {

    final ServiceStartup owner;

    ServiceStartupTask(ServiceStartup svc) {
        owner = svc;
    }

    @Override
    public void run() {
        Context ctx = MyApplication.getAppContext();
        // gen03 is only reset when the stored build changed and the reset condition holds
        boolean skipGen03 = true;

        int savedBuild = CllcSettings.getInstance().getSavedBuild();
        int curBuild = MyApplication.getBuildNumber();

        // This runs only when the stored build differs from the current one. Example: stored 56
        // and current 57 records 57, keeps 56 as the previous build and resets gen03. A stored 0
        // skips saving a previous build.
        if (savedBuild != curBuild) {
            CllcSettings.getInstance().setSavedBuild(curBuild);
            if (savedBuild > 0) {
                CllcSettings.getInstance().setPreviousBuild(savedBuild);
            }
            // A fresh install with the first-run flag still set leaves gen03 untouched.
            if (savedBuild > 0 || !CllcSettings.getInstance().isFirstRun()) {
                skipGen03 = false;
                CllcSettings.getInstance().setFirstRun(false);
            }
        }

        if (!skipGen03) {
            GenConfig.setBooleanConfig(ServiceLauncher.getContext(), "gen03", false);
        }

        // Failures here are swallowed so the deferred service start below is still posted.
        try {
            CrashReportInitializer.initCrashReport(ctx, false);
            ParseRulesManager.getInstance().startSync();
        } catch (Throwable ignore) {
        }

        TaskExecutor.post(new DeferredStartupTask(this));
    }
}
