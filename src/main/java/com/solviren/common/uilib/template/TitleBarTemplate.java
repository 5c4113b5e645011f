package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class TitleBarTemplate extends BaseTitleBar {

    public TitleBarTemplate(Context context) {
        super(context);
    }

    public TitleBarTemplate(Context context, String title) {
        super(context, title);
    }
}
