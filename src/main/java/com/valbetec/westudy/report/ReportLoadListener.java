/*
 * Receives the rows found by ReportUploader.uploadPending and converts them to report records. It
 * submits them with a ReportSendCallback that keeps the same rows, so they can be marked after a
 * successful send. A null or empty list sends nothing.
 */
package com.valbetec.westudy.report;

import JceStruct.MMGRReport.ReportRecord;

import com.valbetec.libdata.studyengine.storage.callback.DataItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.network.report.SharkReportSender;

import java.util.ArrayList;
import java.util.List;

class ReportLoadListener implements DataItemListCallback {
    final ReportUploader owner;

    ReportLoadListener(ReportUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List<DataItem> items) {
        if(items != null && !items.isEmpty()) {
            ArrayList<ReportRecord> records = this.owner.toReportRecords(items);
            SharkReportSender.getInstance().submitReports(records, new ReportSendCallback(this,  items));
        }
    }
}
