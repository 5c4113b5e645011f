package com.valbetec.westudy.main.ui.webview;

/**
 * 回调接口
 */
public interface OnActionSelectedListener
{
    /**
     * 选择菜单
     * @param action 选择的菜单索引
     */
    void onActionSelected(int action);
}
