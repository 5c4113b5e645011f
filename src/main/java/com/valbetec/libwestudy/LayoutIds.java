package com.valbetec.libwestudy;

import com.valbetec.westudy.R;

/**
 * Layout ids read by the base UI (the plain title bar and the popup menu).
 */
public final class LayoutIds {
    public static final int webview_pop_window = R.layout.webview_pop_window;
    public static final int webview_popup_list_item = R.layout.webview_popup_list_item;
    public static final int white_common_template = R.layout.white_common_template;
}
