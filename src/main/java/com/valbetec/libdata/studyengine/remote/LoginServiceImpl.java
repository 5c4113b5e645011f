/*
 * Lazily builds one StudyBinder per process and returns that same object to binding clients
 * through createBinder and to in-process callers through getInstance.
 */
package com.valbetec.libdata.studyengine.remote;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.service.BaseService;
import com.valbetec.westudy.LoginService;

/**
 * Hosts the login binder (StudyBinder); in the service process callers use the same instance
 * directly.
 */
public class LoginServiceImpl extends BaseService {

    private static volatile StudyBinder binder;

    @Override
    protected IBinder createBinder(Intent intent) {
        return obtainBinder();
    }

    public static LoginService getInstance() {
        return obtainBinder();
    }

    /**
     * Double-checked locking on the volatile field: the second null check inside the lock keeps
     * two racing threads from each creating a binder.
     */
    private static StudyBinder obtainBinder() {
        if (binder == null) {
            synchronized (StudyBinder.class) {
                if (binder == null) {
                    binder = new StudyBinder();
                }
            }
        }
        return binder;
    }
}
