/*
 * Single-method callback that receives the new index whenever the range index changes.
 */
package com.valbetec.westudy.main.ui.view;

/**
 * 滑动范围索引变化后的回调
 */
public interface OnIndexChangedListener {
    public void onIndexChanged(int index);
}
