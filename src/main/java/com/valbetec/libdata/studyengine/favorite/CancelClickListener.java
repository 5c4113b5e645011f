/*
 * Click handler for the name cancel button that clears the typed name and goes back to the folder
 * list.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final FavoriteDialog dialog;

    CancelClickListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.nameEdit.setText("");
        // With no folders there is no list to show, so reset runs instead, which also dismisses a
        // showing dialog.
        if (dialog.adapter.getItemCount() == 0) {
            dialog.reset();
            return;
        }
        dialog.setInputMode(false);
        dialog.toggleKeyboard(false);
    }
}
