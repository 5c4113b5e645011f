/*
 * Click handler that shows the favorite-folder dialog for the page's item, creating the dialog on
 * the first click and reusing it afterwards.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;

class FavoriteClickListener implements View.OnClickListener {
    final WebDetailPage page;

    FavoriteClickListener(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        // On later clicks the cached dialog refreshes its folder list instead of being rebuilt.
        if (page.favoriteDialog == null) {
            page.favoriteDialog = new FavoriteDialog(page.getContext(), 1, null);
        } else {
            page.favoriteDialog.loadFolders();
        }

        page.favoriteDialog.show();
        page.favoriteDialog.bindData(page.item, new FavoriteResultCallback(this));
    }
}
