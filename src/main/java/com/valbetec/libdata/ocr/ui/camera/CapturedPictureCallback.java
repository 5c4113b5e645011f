package com.valbetec.libdata.ocr.ui.camera;

import android.graphics.Bitmap;

/**
 * Shows the captured photo, then moves the machine to the preview state.
 */
class CapturedPictureCallback implements CameraController.TakePictureCallback {
    private CameraStateMachine stateMachine;

    CapturedPictureCallback(CameraStateMachine cameraStateMachine) {
        this.stateMachine = cameraStateMachine;
    }

    @Override
    public void onPictureTaken(Bitmap bitmap, boolean isVertical) {
        this.stateMachine.getView().showPicture(bitmap, isVertical, 1);
        this.stateMachine.setState(this.stateMachine.getPreviewState());
    }
}
