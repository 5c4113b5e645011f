/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.solviren.common.report.autostart;

public interface AutoStartReporter {
}
