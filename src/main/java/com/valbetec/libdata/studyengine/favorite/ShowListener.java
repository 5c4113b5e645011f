/*
 * Show handler that picks the starting view each time the dialog appears: name input with the
 * keyboard when there are no folders, the folder list otherwise.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.content.DialogInterface;

class ShowListener implements DialogInterface.OnShowListener {
    final FavoriteDialog dialog;

    ShowListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        boolean newFolder = dialog.adapter.getItemCount() == 0;
        dialog.setInputMode(newFolder);
        if (newFolder) {
            dialog.toggleKeyboard(true);
        }
    }
}
