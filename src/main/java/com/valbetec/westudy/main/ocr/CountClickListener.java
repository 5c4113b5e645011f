/*
 * Shows the remaining-count tip when the count view is tapped; auto is false, so no timed
 * dismissal is scheduled.
 */
package com.valbetec.westudy.main.ocr;

import android.view.View;

import com.valbetec.libdata.ocr.ui.util.OcrSettings;

class CountClickListener implements View.OnClickListener {
    final OcrCameraActivity activity;

    CountClickListener(OcrCameraActivity ocrCameraActivity) {
        this.activity = ocrCameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showCountTip(false, OcrSettings.getInstance().getRetryCount());
    }
}
