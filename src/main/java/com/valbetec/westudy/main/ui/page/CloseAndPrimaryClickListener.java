/*
 * Click handler for a favorite-menu entry that dismisses the page's favorite menu and then opens
 * the page in a browser.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class CloseAndPrimaryClickListener implements View.OnClickListener {
    final WebDetailPage page;

    CloseAndPrimaryClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.favoriteMenu.dismiss();
        page.openInBrowser();
    }
}
