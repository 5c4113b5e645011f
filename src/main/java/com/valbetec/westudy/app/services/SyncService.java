package com.valbetec.westudy.app.services;

import android.content.Intent;

import com.solviren.common.framework.service.BaseService;
import com.solviren.common.thread.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class SyncService extends BaseService {

    private static TaskRunner syncJob = new SyncJob();

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // Without a kc_key the job receives an empty argument list.
        List<Object> ctxItems = new ArrayList<>();
        if (intent != null && intent.getStringExtra("kc_key") != null) {
            ctxItems.add(intent.getStringExtra("kc_key"));
        }
        syncJob.startWithArgsTracked(ctxItems, true);
    }
}
