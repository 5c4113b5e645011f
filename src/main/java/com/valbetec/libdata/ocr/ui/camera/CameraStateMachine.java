/*
 * Holds two camera states, a default one and a preview one, and forwards each CameraState call to
 * whichever state is current. It starts in the default state. States switch by calling setState,
 * as PreviewCameraState does after cancel and confirm, and they reach the view and context through
 * the getters. Because the machine itself implements CameraState, callers can use it wherever a
 * single state is expected.
 */
package com.valbetec.libdata.ocr.ui.camera;

import android.content.Context;
import android.view.SurfaceHolder;

public class CameraStateMachine implements CameraState {
    private CameraState defaultState;
    private CameraState currentState;
    private CameraState previewState;
    private CameraOpenCallback callback;
    private CameraStateView view;
    private Context context;

    public CameraStateMachine(Context context, CameraStateView stateView, CameraOpenCallback openCallback) {
        this.context = context;
        this.defaultState = new DefaultCameraState(this);
        this.previewState = new PreviewCameraState(this);
        this.currentState = this.defaultState;
        this.callback = openCallback;
        this.view = stateView;
    }

    public CameraStateView getView() {
        return this.view;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Only replaces the reference and notifies no one; the view and listeners are updated by
     * whoever calls this.
     */
    public void setState(CameraState state) {
        this.currentState = state;
    }

    /**
     * Package-private, so states in this package switch to these shared instances instead of
     * creating new ones.
     */
    CameraState getPreviewState() {
        return this.previewState;
    }

    CameraState getDefaultState() {
        return this.defaultState;
    }

    @Override
    public void startPreview(SurfaceHolder surfaceHolder, float ratio) {
        this.currentState.startPreview(surfaceHolder, ratio);
    }

    @Override
    public void focus(float x, float y, FocusCallback focusCallback) {
        this.currentState.focus(x, y, focusCallback);
    }

    @Override
    public void capture() {
        this.currentState.capture();
    }

    @Override
    public void cancel(SurfaceHolder surfaceHolder, float ratio) {
        this.currentState.cancel(surfaceHolder, ratio);
    }

    @Override
    public void confirm() {
        this.currentState.confirm();
    }

    @Override
    public int getStateType() {
        return this.currentState.getStateType();
    }
}
