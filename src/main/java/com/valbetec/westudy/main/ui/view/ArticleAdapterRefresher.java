/*
 * Redraws the article list after a document-refresh broadcast. It marks row 0 as changed and then
 * invalidates the whole adapter.
 */
package com.valbetec.westudy.main.ui.view;

class ArticleAdapterRefresher implements Runnable {
    final ArticleReceiver receiver;

    ArticleAdapterRefresher(ArticleReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.layer.adapter.notifyItemChanged(0);
        receiver.layer.adapter.notifyDataSetChanged();
    }
}
