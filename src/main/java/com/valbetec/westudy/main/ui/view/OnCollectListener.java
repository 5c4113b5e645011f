/*
 * Single-method callback that InfoFloatingView calls when its collect button is clicked.
 */
package com.valbetec.westudy.main.ui.view;

/**
 * 点击收藏按钮后的回调接口
 */
public interface OnCollectListener {
    public void onCollect();
}
