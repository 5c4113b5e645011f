/*
 * Single-method callback run when an animation finishes.
 */
package com.valbetec.westudy.main.ui.view;

/**
 * 动画结束所要执行的回调
 */
public interface OnAnimFinishListener {
    public void onFinish();
}
