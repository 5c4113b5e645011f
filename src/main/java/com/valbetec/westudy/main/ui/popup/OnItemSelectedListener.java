package com.valbetec.westudy.main.ui.popup;

/**
 * The index is the clicked view's position among the children of the content root.
 */
public interface OnItemSelectedListener {
    /**
     * 点击的条目对应的下标值。0开始
     *
     * @param index 0开始
     */
    void onItemSelected(int index);
}
