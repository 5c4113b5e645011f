/*
 * Answers the camera view's right-side action by starting an image pick with request code 3, which
 * onActivityResult resolves through a media query.
 */
package com.valbetec.westudy.main.ocr;

import com.valbetec.libdata.ocr.callback.OcrTaskListener;

class CameraRetryListener implements OcrTaskListener {
    final OcrCameraActivity activity;

    CameraRetryListener(OcrCameraActivity ocrCameraActivity) {
        this.activity = ocrCameraActivity;
    }

    @Override
    public void onStart() {
        activity.pickImage(3);
    }
}
