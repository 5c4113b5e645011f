package com.valbetec.libwestudy.baseui;

import android.content.Context;

/**
 * The page as the UI code extends it; the lowest of the page names, so each page is also a
 * PageTemplate and a TemplatePage (the members live in PageTemplate).
 */
public class BasePage extends com.solviren.common.uilib.template.BasePage {

    public BasePage(Context context) {
        super(context);
    }
}
