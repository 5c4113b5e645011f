/*
 * Runnable that PageLongClickListener queues on the thread pool; it records one tracked event and
 * one reported action under fixed numeric codes.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class LongClickStatRunnable implements Runnable {
    final PageLongClickListener listener;

    LongClickStatRunnable(PageLongClickListener instance) {
        listener = instance;
    }

    @Override
    public void run() {
        StatEventReporter.trackEvent(200110);
        StatEventReporter.reportAction(393107);
    }
}
