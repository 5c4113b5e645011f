/*
 * Close button handler that resets the dialog, which clears the name, hides the keyboard and
 * dismisses it.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final FavoriteDialog dialog;

    DialogCloseListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.reset();
    }
}
