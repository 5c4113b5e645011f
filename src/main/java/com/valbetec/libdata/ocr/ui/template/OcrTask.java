package com.valbetec.libdata.ocr.ui.template;

import com.valbetec.libdata.ocr.service.OcrResult;
import com.valbetec.libdata.ocr.service.OcrService;

/**
 * Reads the picture and sends it to OcrService; runs on a worker thread, because recognize
 * blocks on the network.
 */
class OcrTask implements Runnable {
    final OcrActivity activity;
    final String picturePath;

    OcrTask(OcrActivity ocrActivity, String picturePath) {
        this.activity = ocrActivity;
        this.picturePath = picturePath;
    }

    @Override
    public void run() {
        byte[] data = activity.readFileBytes(picturePath);
        if (data.length == 0) {
            activity.deliverResult(new OcrResult(-1, ""));
            return;
        }
        OcrService.getInstance().recognize(activity.getApplicationContext(), activity.buildRequest(data),
                new OcrRecognizeCallback(activity));
    }
}
