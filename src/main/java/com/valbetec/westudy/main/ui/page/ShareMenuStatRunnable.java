/*
 * Runnable that ShareMenuListener queues after a highlight; it records one tracked event and one
 * reported action under fixed numeric codes.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class ShareMenuStatRunnable implements Runnable {
    final ShareMenuListener listener;

    ShareMenuStatRunnable(ShareMenuListener instance) {
        listener = instance;
    }

    @Override
    public void run() {
        StatEventReporter.trackEvent(200111);
        StatEventReporter.reportAction(393108);
    }
}
