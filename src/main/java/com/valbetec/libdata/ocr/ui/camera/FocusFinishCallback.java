package com.valbetec.libdata.ocr.ui.camera;

import android.view.View;

/**
 * Hides the focus marker on the UI thread when the focus run ends.
 */
class FocusFinishCallback implements FocusCallback, Runnable {
    final OcrCameraView view;

    FocusFinishCallback(OcrCameraView ocrCameraView) {
        this.view = ocrCameraView;
    }

    @Override
    public void onFocusFinished() {
        view.post(this);
    }

    @Override
    public void run() {
        view.focusView.setVisibility(View.INVISIBLE);
    }
}
