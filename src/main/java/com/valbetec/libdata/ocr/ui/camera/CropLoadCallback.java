package com.valbetec.libdata.ocr.ui.camera;

import android.graphics.Bitmap;

import com.valbetec.libdata.ocr.ui.view.CropImageView;

/**
 * Hands the cropped photo to the listener for recognition; a failed crop goes back to the camera.
 */
class CropLoadCallback implements CropImageView.CropCallback {
    final OcrCameraView view;

    CropLoadCallback(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void onCropped(Bitmap bitmap) {
        if (view.cameraListener != null) {
            view.cameraListener.onPictureTaken(bitmap);
        }
    }

    @Override
    public void onCropFailed() {
        view.resetToPreview();
    }
}
