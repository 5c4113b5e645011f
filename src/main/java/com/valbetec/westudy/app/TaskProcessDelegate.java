/*
 * Delegate chosen for a process whose name ends in "task"; it reports process type 3 and does
 * nothing on termination.
 */
package com.valbetec.westudy.app;

import com.solviren.common.app.AutoStartPolicy;

public class TaskProcessDelegate extends BaseAppDelegate {
    public TaskProcessDelegate() {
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
        return 3;
    }
}
