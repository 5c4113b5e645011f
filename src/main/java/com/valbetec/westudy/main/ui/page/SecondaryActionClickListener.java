/*
 * Click handler that opens the page's report dialog directly, with no menu to dismiss first.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class SecondaryActionClickListener implements View.OnClickListener {
    final WebDetailPage page;

    SecondaryActionClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.showReportDialog();
    }
}
