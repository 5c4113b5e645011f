/*
 * Runnable that ShareMenuListener queues when a note is started; it records one tracked event and
 * one reported action under fixed numeric codes.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class NoteCreateStatRunnable implements Runnable {
    final ShareMenuListener listener;

    NoteCreateStatRunnable(ShareMenuListener instance) {
        listener = instance;
    }

    @Override
    public void run() {
        StatEventReporter.trackEvent(200112);
        StatEventReporter.reportAction(393109);
    }
}
