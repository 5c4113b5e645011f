/*
 * Handles the tap on the empty-folder add button by opening the folder edit dialog with position
 * -1 and no folder, then setting that dialog to mode 4.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class AddFolderClickListener implements View.OnClickListener {

    final FolderListPage page;

    AddFolderClickListener(final FolderListPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.openFolderDialog(-1, null, false);
        if (page.folderDialog != null) {
            page.folderDialog.setMode(4);
        }
    }

}
