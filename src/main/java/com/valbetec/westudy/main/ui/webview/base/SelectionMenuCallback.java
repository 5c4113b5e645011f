package com.valbetec.westudy.main.ui.webview.base;

import android.view.ActionMode;

/**
 * 选择菜单私有回调
 */
interface SelectionMenuCallback extends ActionMode.Callback
{
}
