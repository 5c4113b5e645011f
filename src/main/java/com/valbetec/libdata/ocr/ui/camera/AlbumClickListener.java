package com.valbetec.libdata.ocr.ui.camera;

import android.view.View;

/**
 * The right button: "相册" in the camera state asks the listener to pick a picture; "转向" in the
 * photo state turns the photo by 90 degrees.
 */
class AlbumClickListener implements View.OnClickListener {
    final OcrCameraView view;

    AlbumClickListener(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void onClick(View v) {
        if (view.getStateType() == 1) {
            if (view.capturedBitmap != null) {
                view.capturedBitmap = view.rotateBitmap(view.capturedBitmap, 90);
                view.cropPhotoView.setImageBitmap(view.capturedBitmap);
            }
        } else if (view.rightClickListener != null) {
            view.rightClickListener.onStart();
        }
    }
}
