/*
 * Lazily builds one RemoteSyncStub per process and returns that same instance to bound clients via
 * createBinder and to local callers via getInstance.
 */
package com.valbetec.libdata.studyengine.remote;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.service.BaseService;
import com.valbetec.westudy.TopicService;

/**
 * Hosts the topic binder (RemoteSyncStub); in the service process callers use the same instance
 * directly.
 */
public class StudyServiceImpl extends BaseService {

    private static volatile RemoteSyncStub stub;

    @Override
    protected IBinder createBinder(Intent intent) {
        return obtainStub();
    }

    public static TopicService getInstance() {
        return obtainStub();
    }

    /**
     * The lock is taken only while the field is still null; the inner check ensures a single stub
     * is assigned even when threads race.
     */
    private static RemoteSyncStub obtainStub() {
        if (stub == null) {
            synchronized (RemoteSyncStub.class) {
                if (stub == null) {
                    stub = new RemoteSyncStub();
                }
            }
        }
        return stub;
    }
}
