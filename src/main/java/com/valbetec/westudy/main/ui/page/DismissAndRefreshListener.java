/*
 * Click handler that dismisses the page's favorite menu and then opens the page's report dialog.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class DismissAndRefreshListener implements View.OnClickListener {
    final WebDetailPage page;

    DismissAndRefreshListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.favoriteMenu.dismiss();
        page.showReportDialog();
    }
}
