package com.valbetec.libwestudy.baseui;

import android.content.Context;

import com.solviren.common.uilib.template.TitleBarTemplate;

/**
 * The view template as the UI code extends it; the lowest of the template names, so each
 * template is also a TitleBarTemplate, TitleBar, PageTitle and the rest of the chain.
 */
public class BaseTemplate extends TitleBarTemplate {

    public BaseTemplate(Context context) {
        super(context);
    }

    public BaseTemplate(Context context, String title) {
        super(context, title);
    }
}
