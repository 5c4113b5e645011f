/*
 * Adapts the service's result callback: the code and text are wrapped in an OcrResult and handed
 * to the activity, which reposts it to the UI thread.
 */
package com.valbetec.libdata.ocr.ui.template;

import com.valbetec.libdata.ocr.callback.OcrResultCallback;
import com.valbetec.libdata.ocr.service.OcrResult;

class OcrRecognizeCallback implements OcrResultCallback {
    final OcrActivity activity;

    OcrRecognizeCallback(OcrActivity ocrActivity) {
        this.activity = ocrActivity;
    }

    @Override
    public void onResult(int retCode, String resultString) {
        activity.deliverResult(new OcrResult(retCode, resultString));
    }
}
