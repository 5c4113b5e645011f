package com.valbetec.libdata.ocr.ui.camera;

public interface CameraOpenCallback {
    /**
     * Called on the thread that opened the camera, once the camera is usable.
     */
    void onCameraOpened();
}
