/*
 * Runnable that clears Glide's disk cache for the page's context; ArticleDetailPage starts it on a
 * new thread in onDestroy.
 */
package com.valbetec.westudy.main.ui.page;

class ClearMemoryTask implements Runnable {
    final ArticleDetailPage page;

    ClearMemoryTask(ArticleDetailPage page) {
        this.page = page;
    }

    @Override
    public void run() {
        com.bumptech.glide.Glide.get(page.getContext()).clearDiskCache();
    }
}
