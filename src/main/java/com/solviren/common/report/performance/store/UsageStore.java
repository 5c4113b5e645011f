/*
 * Defines a store that records a time and returns SUI records queried by a time value.
 */
package com.solviren.common.report.performance.store;

import BELNONOR.SUI;

import java.util.List;

public interface UsageStore {
    void record(long time);

    List<SUI> query(long time);
}
