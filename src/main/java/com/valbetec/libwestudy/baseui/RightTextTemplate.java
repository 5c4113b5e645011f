package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * A title bar with a text action on the right; the subclass finds the text view in its layout.
 */
public class RightTextTemplate extends BaseTemplate {

    public RightTextTemplate(Context context, String title) {
        super(context, title);
    }

    public void setRightText(String text) {
    }

    public void setRightTextColor(int color) {
    }

    /**
     * Colours the right text with a colour resource.
     */
    public void setActionColor(int colorResId) {
        setRightTextColor(getResources().getColor(colorResId));
    }
}
