package com.valbetec.libdata.ocr.ui.camera;

import android.graphics.Bitmap;

/**
 * Listener of OcrCameraView: the cropped photo to recognise, and every change between the camera
 * state and the photo-review state.
 */
public interface CameraListener {

    void onPictureTaken(Bitmap bitmap);

    void onStateChanged(CameraState state);
}
