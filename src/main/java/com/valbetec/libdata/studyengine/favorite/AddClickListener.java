/*
 * Click handler that switches the owning dialog into folder-name input mode, then asks for the
 * soft keyboard.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.view.View;

class AddClickListener implements View.OnClickListener {
    final FavoriteDialog dialog;

    AddClickListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.setInputMode(true);
        dialog.toggleKeyboard(true);
    }
}
