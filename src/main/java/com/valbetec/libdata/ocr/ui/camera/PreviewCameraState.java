/*
 * State used while a picture is shown. Focus and capture do nothing, and startPreview passes
 * straight to CameraController. Cancel restarts the preview and asks the view to reset type 1,
 * while confirm asks the view to confirm type 1. Both then switch the owning machine back to its
 * default state.
 */
package com.valbetec.libdata.ocr.ui.camera;

import android.view.SurfaceHolder;

public class PreviewCameraState implements CameraState {
    private CameraStateMachine stateMachine;

    public PreviewCameraState(CameraStateMachine cameraStateMachine) {
        this.stateMachine = cameraStateMachine;
    }

    @Override
    public void startPreview(SurfaceHolder surfaceHolder, float ratio) {
        CameraController.getInstance().startPreview(surfaceHolder, ratio);
    }

    @Override
    public void focus(float x, float y, FocusCallback callback) {
    }

    @Override
    public void capture() {
    }

    @Override
    public void cancel(SurfaceHolder surfaceHolder, float ratio) {
        CameraController.getInstance().startPreview(surfaceHolder, ratio);
        // The view is reset before the state switches, so the listener hears the default state
        // first.
        this.stateMachine.getView().resetState(1);
        this.stateMachine.setState(this.stateMachine.getDefaultState());
    }

    @Override
    public void confirm() {
        this.stateMachine.getView().confirmState(1);
        // The switch comes after the view call, so confirmState still runs while this state is
        // current.
        this.stateMachine.setState(this.stateMachine.getDefaultState());
    }

    @Override
    public int getStateType() {
        return 1;
    }
}
