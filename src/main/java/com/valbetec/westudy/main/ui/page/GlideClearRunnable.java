/*
 * Runnable that clears Glide's disk cache for the page's context; Glide rejects this call on the
 * main thread, so it has to run on a background thread.
 */
package com.valbetec.westudy.main.ui.page;

class GlideClearRunnable implements Runnable {
    final WebDetailPage page;

    GlideClearRunnable(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void run() {
        com.bumptech.glide.Glide.get(page.getContext()).clearDiskCache();
    }
}
