/*
 * Click handler for the report item of the more sheet; it only dismisses that sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class ReportDismissListener implements View.OnClickListener {
    final ArticleDetailPage page;

    ReportDismissListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.moreSheet.dismiss();
    }
}
