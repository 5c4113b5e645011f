/*
 * Click handler for the second share-sheet item; it only dismisses the page's share sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class FriendsShareDismissListener implements View.OnClickListener {
    final ArticleDetailPage page;

    FriendsShareDismissListener(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.shareSheet.dismiss();
    }
}
