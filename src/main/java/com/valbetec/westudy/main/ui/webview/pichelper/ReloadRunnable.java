/*
 * Clears loading before reloading, so the dispatch after the reload schedules no further reload.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

class ReloadRunnable implements Runnable {
    final LongPicture picture;

    ReloadRunnable(LongPicture picture) {
        this.picture = picture;
    }

    @Override
    public void run() {
        picture.loading = false;
        picture.webView.reload();
    }
}
