/*
 * Starts and cancels a timed animation whose events go to one settable callback.
 */
package com.valbetec.libdata.ocr.ui.animation;

public interface AnimationController {

    void start(long durationMillis);

    void cancel();

    void setCallback(AnimationCallback animationCallback);
}
