/*
 * Share-sheet item that sends the picture to the WeChat image-share screen, then closes the sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class WxShareListener implements View.OnClickListener {
    final NoteSharePage page;

    WxShareListener(NoteSharePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.shareToWeChat(false);
        page.shareDialog.dismiss();
    }
}
