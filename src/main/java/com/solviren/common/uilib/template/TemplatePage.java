package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the page (see PageTemplate).
 */
public class TemplatePage extends PageTemplate {

    public TemplatePage(Context context) {
        super(context);
    }
}
