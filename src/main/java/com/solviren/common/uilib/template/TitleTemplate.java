package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class TitleTemplate extends TitleBar {

    public TitleTemplate(Context context) {
        super(context);
    }

    public TitleTemplate(Context context, String title) {
        super(context, title);
    }
}
