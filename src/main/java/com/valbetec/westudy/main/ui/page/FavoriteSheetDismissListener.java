package com.valbetec.westudy.main.ui.page;

import android.view.View;

/**
 * Only dismisses the more sheet and changes no favorite state.
 */
class FavoriteSheetDismissListener implements View.OnClickListener {
    final ArticleDetailPage page;

    FavoriteSheetDismissListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.moreSheet.dismiss();
    }
}
