package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * A template with a title; the subclass creates its view and container.
 */
public class TitledTemplate extends BaseTemplate {

    public TitledTemplate(Context context, String title) {
        super(context, title);
    }
}
