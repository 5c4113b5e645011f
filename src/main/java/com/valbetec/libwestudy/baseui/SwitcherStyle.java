/*
 * Holds the look of a switch control and builds it from XML attributes: fromAttributes reads the
 * styled attribute array into a fresh SwitcherStyle, and each field falls back to the same value
 * as its initializer when its attribute is absent.
 */
package com.valbetec.libwestudy.baseui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valbetec.libwestudy.DrawableIds;
import com.valbetec.libwestudy.StyleableIds;

public class SwitcherStyle {

    public String textOn           = "";
    public String textOff          = "";
    public int    textOnColor      = -1;
    public int    textOffColor     = -1;
    public int    boundColor       = 0xa0000000;
    public int    backgroundOnColor  = 0x662089fc;
    public int    backgroundOffColor = 0x66959ead;
    public int    thumbResId       = 0;

    public static SwitcherStyle fromAttributes(Context context, AttributeSet attrs) {
        SwitcherStyle style = new SwitcherStyle();
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.switcher);

        try {
            style.thumbResId = array.getResourceId(StyleableIds.switcher_thumb, DrawableIds.selector_switcher);
            // A negative thumb id raises an exception, which the catch below turns into a plain
            // return of the style.
            if(style.thumbResId < 0) {
                throw new RuntimeException("Must set the thumb drawable for the switch button");
            } else {
                // Text ids default to -1, so strings are looked up only for a positive id;
                // otherwise textOn and textOff stay empty.
                int textOnId = array.getResourceId(StyleableIds.switcher_text_on, -1);
                int textOffId = array.getResourceId(StyleableIds.switcher_text_off, -1);
                if(textOnId > 0) {
                    style.textOn = context.getResources().getString(textOnId);
                }
                if(textOffId > 0) {
                    style.textOff = context.getResources().getString(textOffId);
                }

                style.textOnColor = array.getColor(StyleableIds.switcher_text_on_color, -1);
                style.textOffColor = array.getColor(StyleableIds.switcher_text_off_color, -1);
                style.boundColor = array.getColor(StyleableIds.switcher_bound_color, 0xa0000000);
                style.backgroundOnColor = array.getColor(StyleableIds.switcher_background_on, 0x662089fc);
                style.backgroundOffColor = array.getColor(StyleableIds.switcher_background_off, 0x66959ead);
            }
        } catch (Throwable e) {
            return style;
        } finally {
            array.recycle();
        }
        return style;
    }
}
