/*
 * Receives the start, per-frame progress and end events of an animation run.
 */
package com.valbetec.libdata.ocr.ui.animation;

public interface AnimationCallback {
    void onStart();

    void onProgress(float progress);

    void onEnd();
}
