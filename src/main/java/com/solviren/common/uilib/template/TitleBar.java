package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class TitleBar extends PageTitle {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, String title) {
        super(context, title);
    }
}
