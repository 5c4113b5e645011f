/*
 * A login choice for the menu package, built exactly like the dialog package's LoginOption by
 * forwarding all three arguments.
 */
package com.valbetec.westudy.main.ui.menu;

import android.view.View;

/**
 * main.ui.dialog.LoginOption under the menu package's name.
 */
public class LoginOption extends com.valbetec.westudy.main.ui.dialog.LoginOption {

    public LoginOption(String title, int drawableRes, View.OnClickListener listener) {
        super(title, drawableRes, listener);
    }
}
