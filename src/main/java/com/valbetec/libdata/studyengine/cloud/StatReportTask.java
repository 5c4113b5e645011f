/*
 * Reports event 393118 with "9","1" when run; ContentSyncCallback queues it on ThreadPool for each
 * successful collect-list reply.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class StatReportTask implements Runnable {
    final ContentSyncCallback owner;

    StatReportTask(ContentSyncCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StatEventReporter.report(393118, new String[]{"9", "1"});
    }
}
