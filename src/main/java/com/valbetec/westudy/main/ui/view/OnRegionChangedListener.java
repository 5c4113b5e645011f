/*
 * Callback that receives a changed region as scaled left, top, width and height.
 */
package com.valbetec.westudy.main.ui.view;

public interface OnRegionChangedListener {
    public void onRegionChanged(int scaledLeft, int scaledTop, int scaledWidth, int scaledHeight);
}
