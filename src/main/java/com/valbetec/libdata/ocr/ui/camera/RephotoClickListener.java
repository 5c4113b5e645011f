package com.valbetec.libdata.ocr.ui.camera;

import android.view.View;

/**
 * Drops the photo and goes back to the camera.
 */
class RephotoClickListener implements View.OnClickListener {
    final OcrCameraView view;

    RephotoClickListener(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void onClick(View v) {
        view.resetToPreview();
    }
}
