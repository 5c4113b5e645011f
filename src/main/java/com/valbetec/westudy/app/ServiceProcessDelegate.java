/*
 * Delegate chosen for a process whose name ends in "service"; it reports process type 2 and does
 * nothing on termination.
 */
package com.valbetec.westudy.app;

import com.solviren.common.app.AutoStartPolicy;

public class ServiceProcessDelegate extends BaseAppDelegate {
    public ServiceProcessDelegate() {
    }

    @Override
    public void onTerminateApp() {
    }

    @Override
    public AutoStartPolicy getPrimaryDelegate() {
        return null;
    }

    @Override
    public int getProcessType() {
        return 2;
    }
}
