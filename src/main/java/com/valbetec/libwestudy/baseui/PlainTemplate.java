package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * A template with no view of its own; the subclass creates it.
 */
public class PlainTemplate extends BaseTemplate {

    public PlainTemplate(Context context, String title) {
        super(context, title);
    }
}
