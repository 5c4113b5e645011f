package com.valbetec.westudy.main.ui.page;

import android.view.View;

/**
 * Only dismisses the more sheet and opens nothing.
 */
class ViewOriginDismissListener implements View.OnClickListener {
    final ArticleDetailPage page;

    ViewOriginDismissListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.moreSheet.dismiss();
    }
}
