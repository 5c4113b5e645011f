package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * A title bar template; the subclass creates its view and container.
 */
public class BaseTitleBar extends BaseTemplate {

    public BaseTitleBar(Context context, String title) {
        super(context, title);
    }
}
