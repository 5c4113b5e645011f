package com.valbetec.westudy.main.ui.menu;

/**
 * The dialog callback under the menu package's name (see main.ui.dialog.DialogCallback).
 */
public interface DialogCallback extends com.valbetec.westudy.main.ui.dialog.DialogCallback {
}
