/*
 * Runnable that FavoriteResultCallback posts once a folder name comes back; it reaches the page
 * through the callback and its owning click listener, then sets the folder button's text and
 * background from fixed resource IDs.
 */
package com.valbetec.westudy.main.ui.page;

class FavoriteDoneRunnable implements Runnable {
    final FavoriteResultCallback callback;

    FavoriteDoneRunnable(FavoriteResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.page.folderButton.setText(callback.owner.page.getString(2131165542L));
        callback.owner.page.folderButton.setBackground(callback.owner.page.getDrawable(2130837945L));
    }
}
