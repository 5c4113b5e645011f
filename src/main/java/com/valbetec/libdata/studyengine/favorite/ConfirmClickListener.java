/*
 * Confirm button handler that reads the typed folder name and either warns with a toast or hands
 * the name to the dialog's folder creation.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.text.TextUtils;
import android.view.View;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;

class ConfirmClickListener implements View.OnClickListener {
    final FavoriteDialog dialog;

    ConfirmClickListener(FavoriteDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        String name = dialog.nameEdit.getText().toString().trim();
        // A name made only of spaces trims to empty, so it is rejected like an empty field.
        if (TextUtils.isEmpty(name)) {
            Toaster.showResId(StringIdRes.new_folder_name_not_null);
        } else {
            dialog.createFolder(name);
        }
    }
}
