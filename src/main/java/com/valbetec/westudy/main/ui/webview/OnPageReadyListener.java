/*
 * Declares a single no-argument callback, onReady, signalling readiness.
 */
package com.valbetec.westudy.main.ui.webview;

/**
 * 获取状态回调
 */
public interface OnPageReadyListener
{
    void onReady();
}
