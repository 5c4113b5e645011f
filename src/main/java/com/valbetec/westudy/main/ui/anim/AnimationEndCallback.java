package com.valbetec.westudy.main.ui.anim;

/**
 * Told once when an animation from MainAnimations has ended.
 */
public interface AnimationEndCallback {
    void onFinished();
}
