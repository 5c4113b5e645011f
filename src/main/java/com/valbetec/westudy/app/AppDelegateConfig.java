/*
 * Auto-start policy that keeps auto-start switched off and supplies no reporter for it.
 */
package com.valbetec.westudy.app;

import com.solviren.common.app.AutoStartDelegate;
import com.solviren.common.report.autostart.AutoStartReporter;

class AppDelegateConfig extends AutoStartDelegate {
    /**
     * Holds the delegate that built this policy; BaseAppDelegate.getSecondaryDelegate passes
     * itself in.
     */
    final BaseAppDelegate outerDelegate;

    AppDelegateConfig(BaseAppDelegate outerDelegate) {
        this.outerDelegate = outerDelegate;
    }

    @Override
    public boolean isAutoStartEnabled() {
        return false;
    }

    @Override
    public AutoStartReporter getAutoStartReporter() {
        return null;
    }
}
