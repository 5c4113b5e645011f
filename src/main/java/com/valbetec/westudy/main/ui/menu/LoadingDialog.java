package com.valbetec.westudy.main.ui.menu;

import android.content.Context;

/**
 * main.ui.dialog.LoadingDialog under the menu package's name.
 */
public class LoadingDialog extends com.valbetec.westudy.main.ui.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
