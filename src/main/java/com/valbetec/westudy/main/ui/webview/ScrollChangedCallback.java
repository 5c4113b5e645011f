package com.valbetec.westudy.main.ui.webview;

/**
 * Told by MyWebView of each vertical scroll: the new and the old top.
 */
public interface ScrollChangedCallback {
    void onScrollChanged(int top, int oldTop);
}
