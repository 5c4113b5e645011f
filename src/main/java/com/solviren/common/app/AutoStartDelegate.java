/*
 * Default AutoStartPolicy that reports auto-start as disabled and returns no reporter, so callers
 * must accept a null AutoStartReporter.
 */
package com.solviren.common.app;

import com.solviren.common.report.autostart.AutoStartReporter;

public class AutoStartDelegate implements AutoStartPolicy {
    @Override
    public boolean isAutoStartEnabled() {
        return false;
    }

    @Override
    public AutoStartReporter getAutoStartReporter() {
        return null;
    }
}
