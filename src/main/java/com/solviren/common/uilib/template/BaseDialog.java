package com.solviren.common.uilib.template;

import android.app.Dialog;
import android.content.Context;

/**
 * The base of the app's own dialogs; a plain Dialog with the given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
