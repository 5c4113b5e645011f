/*
 * Handles the result of submitting report records. On success it stamps the last report upload
 * time and marks each sent row as uploaded. On failure the time is left unchanged, so the next
 * uploadPending can try again once its one-day check passes.
 */
package com.valbetec.westudy.report;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.settings.CllcSettings;

import lanlalin.module.network.shark.report.ReportCallback;

import java.util.List;

class ReportSendCallback implements ReportCallback {
    final ReportLoadListener owner;
    final List items;

    ReportSendCallback(ReportLoadListener owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onResult(boolean success) {
        if(success) {
            CllcSettings.getInstance().setLastReportUploadTime(System.currentTimeMillis());
            for(Object obj : this.items) {
                DataItem item = (DataItem) obj;
                // Null and 0 leave the user id and create time unchanged. The cloud id and upload
                // flag 1 are written.
                this.owner.owner.markItem(item, null, "localuserreported", 1, 0);
            }
        }
    }
}
