/*
 * Click handler that closes the share menu, asks the script bridge for the page body text and
 * reports a stat event with the item URL and 0.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.webview.pichelper.JsBridgeHelper;

class ImageSaveClickListener implements View.OnClickListener {
    final WebDetailPage page;

    ImageSaveClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.shareMenu.dismiss();
        // Set before the request so that ImageActionCallback.onTextReceived skips its own report
        // for this text.
        page.scrolled = true;
        JsBridgeHelper.getInstance().getBodyText2(page.webHelper, page.html);
        StatEventReporter.report(393074, new String[]{page.item.mUrl, String.valueOf(0)});
    }
}
