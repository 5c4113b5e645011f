/*
 * The same sheet, reachable from the menu package; the constructor forwards the cancel text and
 * column count unchanged.
 */
package com.valbetec.westudy.main.ui.menu;

import android.content.Context;

/**
 * main.ui.dialog.BottomActionSheet under the menu package's name.
 */
public class BottomActionSheet extends com.valbetec.westudy.main.ui.dialog.BottomActionSheet {

    public BottomActionSheet(Context context, String cancelText, int columns) {
        super(context, cancelText, columns);
    }
}
