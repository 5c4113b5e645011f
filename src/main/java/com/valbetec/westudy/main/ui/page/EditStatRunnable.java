/*
 * Runnable that makes two statistics calls, one tracked event and one reported action, each under
 * a fixed numeric code; it does not read the page it holds.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class EditStatRunnable implements Runnable {
    final WebDetailPage page;

    EditStatRunnable(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void run() {
        StatEventReporter.trackEvent(200116);
        StatEventReporter.reportAction(393111);
    }
}
