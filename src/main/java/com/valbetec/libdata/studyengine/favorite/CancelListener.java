/*
 * Handles a cancel of the dialog by clearing the name field and hiding the keyboard.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final FavoriteDialog dialog;

    CancelListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onCancel(DialogInterface dialogInterface) {
        dialog.nameEdit.setText("");
        // Input mode stays on only when the folder list is empty.
        dialog.setInputMode(dialog.adapter.getItemCount() == 0);
        dialog.toggleKeyboard(false);
    }
}
