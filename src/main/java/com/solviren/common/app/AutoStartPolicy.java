/*
 * Pairs an auto-start flag with an AutoStartReporter; AutoStartDelegate returns false and null.
 */
package com.solviren.common.app;

import com.solviren.common.report.autostart.AutoStartReporter;

public interface AutoStartPolicy {
    boolean isAutoStartEnabled();

    AutoStartReporter getAutoStartReporter();
}
