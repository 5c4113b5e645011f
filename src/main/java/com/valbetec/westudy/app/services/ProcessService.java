package com.valbetec.westudy.app.services;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.service.BaseService;
import com.valbetec.libwestudy.housing.HousingService;

public class ProcessService extends BaseService {
    @Override
    protected void onInit(Context context) {
        super.onInit(context);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Only flag 1 starts the housing service. A missing extra defaults to 0.
        if (intent != null && intent.getIntExtra("process_flag", 0) == 1) {
            startCoreService();
        }
    }

    private void startCoreService() {
        ServiceLauncher.startService(HousingService.class);
    }

    /**
     * Failures to build or start the intent are swallowed, so callers see no error.
     */
    public static void startWithFlag(int flag) {
        try {
            Context ctx = MyApplication.getAppContext();
            Intent svc = new Intent(ctx, ProcessService.class);
            svc.putExtra("process_flag", flag);
            ServiceLauncher.startService(svc);
        } catch (Throwable ignore) {}
    }

    /**
     * Startup entry point. Flag 1 makes handleIntent start the core service.
     */
    public static void launch() {
        startWithFlag(1);
    }
}
