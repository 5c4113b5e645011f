/*
 * The login sheet under the menu package. Title and columns pass through, so the cancel row still
 * uses the app's cancel string.
 */
package com.valbetec.westudy.main.ui.menu;

import android.content.Context;

/**
 * main.ui.dialog.LoginOptionsDialog under the menu package's name.
 */
public class LoginOptionsDialog extends com.valbetec.westudy.main.ui.dialog.LoginOptionsDialog {

    public LoginOptionsDialog(Context context, String title, int columns) {
        super(context, title, columns);
    }
}
