/*
 * Share-sheet item that starts saving the picture on a background thread, then closes the sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class SaveClickListener2 implements View.OnClickListener {
    final NoteSharePage page;

    SaveClickListener2(NoteSharePage page) {
        this.page = page;
    }
    @Override
    public void onClick(View v) {
        page.savePicture();
        page.shareDialog.dismiss();
    }
}
