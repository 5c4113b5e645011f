package com.valbetec.libdata.ocr.ui.camera;

public interface FocusCallback {
    /**
     * Called when the auto focus run ends, whether it succeeded or not.
     */
    void onFocusFinished();
}
