package com.valbetec.libwestudy;

import com.valbetec.westudy.R;

/**
 * Drawable ids read by the base UI (list dividers, the switch thumb, popup backgrounds).
 */
public final class DrawableIds {
    public static final int list_view_divider_padding_shape = R.drawable.list_view_divider_padding_shape;
    public static final int selector_switcher = R.drawable.selector_switcher;
    public static final int topic_bg = R.drawable.topic_bg;
    public static final int webview_pop_selector = R.drawable.webview_pop_selector;
}
