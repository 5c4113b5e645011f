package com.valbetec.westudy.main.ui.dialog;

import android.view.View;

/**
 * A login way offered by LoginOptionsDialog.
 */
public class LoginOption extends ActionSheetItem {

    public LoginOption(String title, int drawableRes, View.OnClickListener listener) {
        super(title, drawableRes, listener);
    }
}
