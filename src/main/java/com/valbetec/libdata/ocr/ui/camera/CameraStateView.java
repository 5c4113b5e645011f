package com.valbetec.libdata.ocr.ui.camera;

import android.graphics.Bitmap;

/**
 * The view side of the camera states: OcrCameraView.
 */
public interface CameraStateView {

    void resetState(int stateType);

    void confirmState(int stateType);

    void showPicture(Bitmap bitmap, boolean isVertical, int stateType);

    /**
     * Returns false when the tap is outside the focus area, so no focus is requested.
     */
    boolean handleFocus(float x, float y);
}
