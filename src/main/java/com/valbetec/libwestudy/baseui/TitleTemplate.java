package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * A title bar template whose layout comes from the subclass.
 */
public class TitleTemplate extends BaseTemplate {

    public TitleTemplate(Context context, String title) {
        super(context, title);
        // the bar is built at once: its users set its listeners right after creating it
        getContentView();
    }
}
