/*
 * Same call as DelayedStartPreviewRunnable: the holder and ratio are read at run time, so changes
 * made before it runs still count.
 */
package com.valbetec.libdata.ocr.ui.camera;

/**
 * Starts the preview through the current state.
 */
class StartPreviewRunnable implements Runnable {
    final OcrCameraView view;

    StartPreviewRunnable(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void run() {
        view.cameraStateManager.startPreview(view.videoPreview.getHolder(), view.previewRatio);
    }
}
