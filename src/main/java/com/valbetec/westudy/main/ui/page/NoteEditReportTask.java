/*
 * Runnable that sends one tracked event and one action report; the save listener runs it on the
 * thread pool after a type 2 note is saved.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libwestudy.network.report2.StatEventReporter;

class NoteEditReportTask implements Runnable {
    final NoteEditSaveListener listener;

    NoteEditReportTask(NoteEditSaveListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        StatEventReporter.trackEvent(200117);
        StatEventReporter.reportAction(393112);
    }
}
