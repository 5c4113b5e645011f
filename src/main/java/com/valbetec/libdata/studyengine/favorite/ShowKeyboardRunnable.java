/*
 * Deferred task posted by toggleKeyboard that asks the input service to force the keyboard open
 * for the name field.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final FavoriteDialog dialog;

    ShowKeyboardRunnable(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        dialog.inputMethod.showSoftInput(dialog.nameEdit, InputMethodManager.SHOW_FORCED);
    }
}
