package com.valbetec.westudy.app.startup;

import android.content.Context;

import com.solviren.common.app.MyApplication;

class CloudStartupDeferredTask implements Runnable {

    final CloudStartupTask parent;

    CloudStartupDeferredTask(CloudStartupTask t) {
        parent = t;
    }

    @Override
    public void run() {
        // Both calls share one try block, so a throw in initAfterStartup skips the X5 setup as
        // well.
        try {
            parent.owner.initAfterStartup();
            Context ctx = MyApplication.getAppContext();
            parent.owner.initX5Sdk(ctx);
        } catch (Throwable ignore) {
        }
    }
}
