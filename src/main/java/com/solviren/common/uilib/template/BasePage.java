package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the page (see PageTemplate).
 */
public class BasePage extends TemplatePage {

    public BasePage(Context context) {
        super(context);
    }
}
