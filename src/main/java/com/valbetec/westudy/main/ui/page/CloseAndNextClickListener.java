/*
 * Click handler that dismisses the page's favorite menu and then runs the page's favorite action.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class CloseAndNextClickListener implements View.OnClickListener {
    final WebDetailPage page;

    CloseAndNextClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        page.favoriteMenu.dismiss();
        page.onFavoriteClick();
    }
}
