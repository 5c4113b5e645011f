/*
 * Sends statistics event 200113 and action 393110 for a saved note. SaveClickListener queues it
 * through ThreadPool.execute.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class StatReportTask implements Runnable {
    final SaveClickListener saveClick;

    StatReportTask(SaveClickListener saveClick) {
        this.saveClick = saveClick;
    }

    @Override
    public void run() {
        StatEventReporter.trackEvent(200113);
        StatEventReporter.reportAction(393110);
    }
}
