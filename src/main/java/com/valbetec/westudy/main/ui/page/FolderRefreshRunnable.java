/*
 * Runs on the UI thread after FolderUpdateListener changes the default folder, and redraws adapter
 * row 0.
 */
package com.valbetec.westudy.main.ui.page;

class FolderRefreshRunnable implements Runnable {

    final FolderUpdateListener listener;

    FolderRefreshRunnable(final FolderUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.page.folderAdapter.notifyItemChanged(0);
    }
}
