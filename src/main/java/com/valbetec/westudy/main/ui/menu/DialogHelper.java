package com.valbetec.westudy.main.ui.menu;

/**
 * The dialog helper under the menu package's name; its methods are those of
 * main.ui.dialog.DialogHelper.
 */
public class DialogHelper extends com.valbetec.westudy.main.ui.dialog.DialogHelper {
}
