/*
 * Posted 800 ms after setup when OcrSettings is enabled, it shows the count tip with auto set, so
 * the popup closes after 3.5 s.
 */
package com.valbetec.westudy.main.ocr;

import com.valbetec.libdata.ocr.ui.util.OcrSettings;

class DelayedTipRunnable implements Runnable {
    final OcrCameraActivity activity;

    DelayedTipRunnable(OcrCameraActivity ocrCameraActivity) {
        this.activity = ocrCameraActivity;
    }

    @Override
    public void run() {
        activity.showCountTip(true, OcrSettings.getInstance().getRetryCount());
    }
}
