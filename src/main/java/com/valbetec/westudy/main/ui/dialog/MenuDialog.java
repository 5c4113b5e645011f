package com.valbetec.westudy.main.ui.dialog;

import android.content.Context;

/**
 * The CommonDialog the settings menu shows (DialogHelper.showDialog).
 */
public class MenuDialog extends CommonDialog {

    public MenuDialog(Context context) {
        super(context);
    }
}
