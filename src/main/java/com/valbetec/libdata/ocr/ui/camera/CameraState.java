package com.valbetec.libdata.ocr.ui.camera;

import android.view.SurfaceHolder;

/**
 * One state of the camera screen. Type 0 is the live camera (DefaultCameraState), type 1 the
 * photo under review (PreviewCameraState).
 */
public interface CameraState {

    void startPreview(SurfaceHolder surfaceHolder, float ratio);

    void focus(float x, float y, FocusCallback callback);

    void capture();

    void cancel(SurfaceHolder surfaceHolder, float ratio);

    void confirm();

    int getStateType();
}
