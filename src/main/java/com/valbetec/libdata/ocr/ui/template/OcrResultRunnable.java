/*
 * Carries one OcrResult to the activity's onOcrResult; deliverResult posts it with runOnUiThread,
 * so subclasses get results on the UI thread.
 */
package com.valbetec.libdata.ocr.ui.template;

import com.valbetec.libdata.ocr.service.OcrResult;

class OcrResultRunnable implements Runnable {
    final OcrActivity activity;
    final OcrResult result;

    OcrResultRunnable(OcrActivity ocrActivity, OcrResult ocrResult) {
        this.activity = ocrActivity;
        this.result = ocrResult;
    }

    @Override
    public void run() {
        activity.onOcrResult(result);
    }
}
