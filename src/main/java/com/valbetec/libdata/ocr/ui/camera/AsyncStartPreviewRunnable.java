package com.valbetec.libdata.ocr.ui.camera;

/**
 * Starts the preview on the controller directly, whatever the state.
 */
class AsyncStartPreviewRunnable implements Runnable {
    final OcrCameraView view;

    AsyncStartPreviewRunnable(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void run() {
        CameraController.getInstance().startPreview(view.videoPreview.getHolder(), view.previewRatio);
    }
}
