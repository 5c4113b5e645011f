package com.valbetec.libdata.ocr.ui.camera;

import android.hardware.Camera;

/**
 * Passes the end of an auto focus run to the screen's FocusCallback.
 */
class FocusDoneCallback implements Camera.AutoFocusCallback {
    private FocusCallback callback;

    FocusDoneCallback(FocusCallback focusCallback) {
        this.callback = focusCallback;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (callback != null) {
            callback.onFocusFinished();
        }
    }
}
