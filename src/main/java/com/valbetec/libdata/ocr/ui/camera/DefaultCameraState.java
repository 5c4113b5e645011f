/*
 * Live-camera state of the camera state machine: preview start, tap focus and capture go straight
 * to the CameraController singleton, while cancel and confirm do nothing in this state. Capture
 * passes a CapturedPictureCallback, so the machine itself moves to the preview state once the
 * photo arrives.
 */
package com.valbetec.libdata.ocr.ui.camera;

import android.view.SurfaceHolder;

/**
 * State type 0, the live camera. Taps focus, and a capture shows the photo and switches the
 * machine to the preview state.
 */
public class DefaultCameraState implements CameraState {
    private CameraStateMachine stateMachine;

    public DefaultCameraState(CameraStateMachine cameraStateMachine) {
        this.stateMachine = cameraStateMachine;
    }

    @Override
    public void startPreview(SurfaceHolder surfaceHolder, float ratio) {
        CameraController.getInstance().startPreview(surfaceHolder, ratio);
    }

    @Override
    public void focus(float x, float y, FocusCallback callback) {
        // The view decides first; a tap it rejects never reaches the controller, so no focus run
        // starts.
        if (this.stateMachine.getView().handleFocus(x, y)) {
            CameraController.getInstance().handleFocus(this.stateMachine.getContext(), x, y, callback);
        }
    }

    @Override
    public void capture() {
        CameraController.getInstance().takePicture(new CapturedPictureCallback(this.stateMachine));
    }

    @Override
    public void cancel(SurfaceHolder surfaceHolder, float ratio) {
    }

    @Override
    public void confirm() {
    }

    @Override
    public int getStateType() {
        return 0;
    }
}
