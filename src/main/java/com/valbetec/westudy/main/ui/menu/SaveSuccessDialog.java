package com.valbetec.westudy.main.ui.menu;

import android.content.Context;

/**
 * main.ui.dialog.SaveSuccessDialog under the menu package's name.
 */
public class SaveSuccessDialog extends com.valbetec.westudy.main.ui.dialog.SaveSuccessDialog {

    public SaveSuccessDialog(Context context) {
        super(context);
    }
}
