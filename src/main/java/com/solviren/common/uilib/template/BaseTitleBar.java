package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class BaseTitleBar extends TitleTemplate {

    public BaseTitleBar(Context context) {
        super(context);
    }

    public BaseTitleBar(Context context, String title) {
        super(context, title);
    }
}
