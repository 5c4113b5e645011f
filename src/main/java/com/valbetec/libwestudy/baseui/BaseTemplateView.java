package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * A template used as a whole view (title and body); the subclass creates it.
 */
public class BaseTemplateView extends BaseTemplate {

    public BaseTemplateView(Context context, String title) {
        super(context, title);
    }
}
