package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class UiTemplate extends BaseTemplate {

    public UiTemplate(Context context) {
        super(context);
    }

    public UiTemplate(Context context, String title) {
        super(context, title);
    }
}
