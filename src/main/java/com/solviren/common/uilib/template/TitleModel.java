package com.solviren.common.uilib.template;

import android.content.Context;

/**
 * Another name of the view template (see BaseTemplate); the names form one chain.
 */
public class TitleModel extends UiTemplate {

    public TitleModel(Context context) {
        super(context);
    }

    public TitleModel(Context context, String title) {
        super(context, title);
    }
}
