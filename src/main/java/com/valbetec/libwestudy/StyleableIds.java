package com.valbetec.libwestudy;

import com.valbetec.westudy.R;

/**
 * The attributes of the switch button: the array for obtainStyledAttributes and the index of
 * each attribute in it.
 */
public final class StyleableIds {
    public static final int[] switcher = R.styleable.switcher;
    public static final int switcher_background_off = R.styleable.switcher_background_off;
    public static final int switcher_background_on = R.styleable.switcher_background_on;
    public static final int switcher_bound_color = R.styleable.switcher_bound_color;
    public static final int switcher_text_off = R.styleable.switcher_text_off;
    public static final int switcher_text_off_color = R.styleable.switcher_text_off_color;
    public static final int switcher_text_on = R.styleable.switcher_text_on;
    public static final int switcher_text_on_color = R.styleable.switcher_text_on_color;
    public static final int switcher_thumb = R.styleable.switcher_thumb;
}
