package com.valbetec.libdata.ocr.ui.camera;

import android.view.View;

/**
 * The big button: in the camera state it takes the photo; in the photo state it confirms the
 * crop, and stays blocked until resetToPreview while the text is recognised.
 */
class CameraButtonClickListener implements View.OnClickListener {
    final OcrCameraView view;

    CameraButtonClickListener(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void onClick(View v) {
        if (!view.camBtnEnabled) {
            return;
        }
        if (view.getStateType() == 1) {
            if (view.noOcrClick) {
                return;
            }
            view.camButton.setClickable(false);
            view.camBtnEnabled = false;
            view.cameraStateManager.confirm();
        } else {
            view.cameraStateManager.capture();
        }
    }
}
