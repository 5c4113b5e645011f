package com.valbetec.westudy.app.startup;

import com.tencent.smtt.sdk.QbSdk.PreInitCallback;

/**
 * Receives X5 init results. Both callbacks ignore them.
 */
class X5InitCallback implements PreInitCallback {

    final CloudStartup owner;

    X5InitCallback(CloudStartup svc) {
        owner = svc;
    }

    @Override
    public void onCoreInitFinished() {}

    @Override
    public void onViewInitFinished(boolean success) {}
}
