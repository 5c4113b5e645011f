/*
 * Closes the camera screen when the back button is clicked, without the slide animation that
 * onBackPressed applies.
 */
package com.valbetec.westudy.main.ocr;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final OcrCameraActivity activity;

    CloseClickListener(OcrCameraActivity ocrCameraActivity) {
        this.activity = ocrCameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
