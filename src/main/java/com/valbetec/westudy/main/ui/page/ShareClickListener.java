/*
 * Click handler that starts sharing the page's item, passing its title as both the title and the
 * description, and then dismisses the share menu.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final WebDetailPage page;

    ShareClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.startShare(page.item.mTitle, page.item.mTitle, page.item.mUrl, page.item.mPicUrls);
        page.shareMenu.dismiss();
    }
}
