/*
 * Runnable that shows a list row's folder label with the given text, or hides it when the text is
 * null or empty, and then notifies the host of a change at the callback's position.
 */
package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;
import android.view.View;

class UpdateItemTextRunnable implements Runnable {
    final FavoriteTitleCallback holder;
    final String text;

    UpdateItemTextRunnable(FavoriteTitleCallback callback, String folderText) {
        this.holder = callback;
        this.text = folderText;
    }

    public void run() {
        if (!TextUtils.isEmpty(this.text)) {
            this.holder.view.folderText.setText(this.text);
            this.holder.view.folderText.setVisibility(View.VISIBLE);
        } else {
            this.holder.view.folderText.setVisibility(View.GONE);
        }

        this.holder.host.notifyItemChanged(this.holder.position);
    }
}
