package com.valbetec.libdata.ocr.ui.camera;

/**
 * Opens the camera off the UI thread once the surface exists; the view starts the preview in
 * onCameraOpened.
 */
class SurfaceReadyThread extends Thread {
    final OcrCameraView view;

    SurfaceReadyThread(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void run() {
        CameraController.getInstance().openCamera(view);
    }
}
