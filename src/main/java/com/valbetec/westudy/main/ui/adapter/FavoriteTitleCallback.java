package com.valbetec.westudy.main.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.StringCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class FavoriteTitleCallback implements StringCallback {
    final MainAdapter host;
    final DataItemNew item;
    final MainItemViewHolder view;
    final int position;

    FavoriteTitleCallback(MainAdapter host, DataItemNew item, MainItemViewHolder view, int position) {
        this.host = host;
        this.item = item;
        this.view = view;
        this.position = position;
    }

    /**
     * Stores the chosen folder name under the item's title in favoriteUrls. The row's folder label
     * is then updated one second later on the main thread.
     */
    @Override
    public void onNameEntered(String title) {
        host.favoriteUrls.put(item.mTitle, title);
        TaskExecutor.executeDelayed(new FolderLabelRunnable(this, title), 1000L);
    }

    /**
     * Sets holder views, so it must run on the main thread.
     */
    static class FolderLabelRunnable implements Runnable {
        final FavoriteTitleCallback callback;
        final String text;

        FolderLabelRunnable(FavoriteTitleCallback callback, String folderText) {
            this.callback = callback;
            this.text = folderText;
        }

        @Override
        public void run() {
            // Null or empty text hides the label with GONE, taking no space.
            if (!TextUtils.isEmpty(text)) {
                callback.view.folder.setText(text);
                callback.view.folder.setVisibility(View.VISIBLE);
            } else {
                callback.view.folder.setVisibility(View.GONE);
            }
            callback.host.notifyItemChanged(callback.position);
        }
    }
}
