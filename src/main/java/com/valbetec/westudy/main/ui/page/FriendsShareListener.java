/*
 * Share-sheet item that sends the picture to the WeChat timeline (toCycle true), then closes the
 * sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class FriendsShareListener implements View.OnClickListener {
    final NoteSharePage page;

    FriendsShareListener(NoteSharePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.shareToWeChat(true);
        page.shareDialog.dismiss();
    }
}
