/*
 * Callback for the favorite dialog; when a folder name is entered, it hands a FavoriteDoneRunnable
 * to TaskExecutor, and that runnable updates the page's folder button.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.StringCallback;

class FavoriteResultCallback implements StringCallback {
    final FavoriteClickListener owner;

    FavoriteResultCallback(FavoriteClickListener instance) {
        owner = instance;
    }

    @Override
    public void onNameEntered(String folderName) {
        TaskExecutor.execute(new FavoriteDoneRunnable(this));
    }
}
