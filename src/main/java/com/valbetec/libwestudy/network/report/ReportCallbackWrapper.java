/*
 * Adapts a caller's ReportCallback so SharkReportSender can hand it to ReportClient, forwarding
 * each result unchanged.
 */
package com.valbetec.libwestudy.network.report;

import lanlalin.module.network.shark.report.ReportCallback;

class ReportCallbackWrapper implements ReportCallback {

    final SharkReportSender owner;
    final ReportCallback callback;

    ReportCallbackWrapper(SharkReportSender owner, ReportCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess) {
        // A null wrapped callback drops the result without error.
        if (this.callback != null)
            this.callback.onResult(isSuccess);
    }
}
