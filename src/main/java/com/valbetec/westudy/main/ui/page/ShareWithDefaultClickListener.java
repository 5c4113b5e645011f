/*
 * Click handler like ShareClickListener that calls the page's startShareTask instead, passing the
 * title twice, and then dismisses the share menu.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ShareWithDefaultClickListener implements View.OnClickListener {
    final WebDetailPage page;

    ShareWithDefaultClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.startShareTask(page.item.mTitle, page.item.mTitle, page.item.mUrl, page.item.mPicUrls);
        page.shareMenu.dismiss();
    }
}
