package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class PageTitle extends TitleModel {

    public PageTitle(Context context) {
        super(context);
    }

    public PageTitle(Context context, String title) {
        super(context, title);
    }
}
