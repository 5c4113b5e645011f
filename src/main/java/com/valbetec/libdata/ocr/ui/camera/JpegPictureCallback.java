/*
 * Turns the camera's JPEG bytes into a bitmap turned by the given rotation for a
 * TakePictureCallback. The controller is told the capture is done before any decoding, so empty or
 * undecodable data still ends the capture but reaches no callback.
 */
package com.valbetec.libdata.ocr.ui.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Decodes the JPEG, turns it by the given degrees and reports whether the result stands upright
 * (taller than wide).
 */
class JpegPictureCallback implements Camera.PictureCallback {
    private CameraController controller;
    private int rotation;
    private CameraController.TakePictureCallback callback;

    JpegPictureCallback(CameraController cameraController, int rotation, CameraController.TakePictureCallback takePictureCallback) {
        this.controller = cameraController;
        this.rotation = rotation;
        this.callback = takePictureCallback;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        controller.onPictureDone();
        if (data == null || data.length == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return;
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // With rotation 90, a 4000x3000 JPEG becomes 3000x4000, so the callback gets
            // isVertical true.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the same object; recycling it then would free the bitmap
            // still in use.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        if (callback != null) {
            callback.onPictureTaken(bitmap, bitmap.getHeight() > bitmap.getWidth());
        }
    }
}
