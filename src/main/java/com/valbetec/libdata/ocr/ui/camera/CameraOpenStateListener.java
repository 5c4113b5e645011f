package com.valbetec.libdata.ocr.ui.camera;

import com.valbetec.libdata.ocr.callback.OcrStateListener;

/**
 * Hears the controller open the camera. When the attempt ends, the preview start is scheduled the
 * way startPreviewDelayed does it (later on API 23 and below).
 */
class CameraOpenStateListener implements OcrStateListener {
    final OcrCameraView view;

    CameraOpenStateListener(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void onStart() {
        // nothing to show while the camera opens
    }

    @Override
    public void onEnd() {
        view.startPreviewDelayed();
    }
}
