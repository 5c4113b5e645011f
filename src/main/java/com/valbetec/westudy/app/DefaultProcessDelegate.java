/*
 * Delegate for any process whose name ends in neither "service" nor "task", or whose name is
 * unknown; it reports process type 1.
 */
package com.valbetec.westudy.app;

import com.solviren.common.app.AutoStartPolicy;

public class DefaultProcessDelegate extends BaseAppDelegate {
    public DefaultProcessDelegate() {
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
        return 1;
    }
}
