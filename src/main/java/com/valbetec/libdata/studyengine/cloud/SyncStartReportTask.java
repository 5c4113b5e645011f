/*
 * Sends the two sync-start events with "1" as the second value; SyncTask runs it on ThreadPool,
 * and its offline path sends the same pair with "2".
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class SyncStartReportTask implements Runnable {
    final SyncTask owner;

    SyncStartReportTask(SyncTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StatEventReporter.report(393119, new String[]{"9", "1"});
        StatEventReporter.report(393119, new String[]{"10", "1"});
    }
}
