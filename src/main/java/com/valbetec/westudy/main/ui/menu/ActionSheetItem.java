/*
 * Lets code in the menu package build items that the dialog package's sheets accept; the
 * constructor only forwards its arguments.
 */
package com.valbetec.westudy.main.ui.menu;

import android.view.View;

/**
 * main.ui.dialog.ActionSheetItem under the menu package's name.
 */
public class ActionSheetItem extends com.valbetec.westudy.main.ui.dialog.ActionSheetItem {

    public ActionSheetItem(String title, int drawableRes, View.OnClickListener listener) {
        super(title, drawableRes, listener);
    }
}
