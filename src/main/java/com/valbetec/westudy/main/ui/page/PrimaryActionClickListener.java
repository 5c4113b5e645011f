/*
 * Click handler that opens the page in a browser without dismissing any menu first.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class PrimaryActionClickListener implements View.OnClickListener {
    final WebDetailPage page;

    PrimaryActionClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.openInBrowser();
    }
}
