/*
 * Result callback that ReportUploader.markItem passes to saveDataItem. onResult takes no action on
 * either outcome.
 */
package com.valbetec.westudy.report;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ReportSaveCallback implements BooleanCallback {
    final ReportUploader owner;

    ReportSaveCallback(ReportUploader owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
    }
}
