/*
 * Runs on the UI thread after FolderUpdateListener2 changes the special folder, and redraws
 * adapter row 1.
 */
package com.valbetec.westudy.main.ui.page;

class FolderRefreshRunnable2 implements Runnable {

    final FolderUpdateListener2 listener;

    FolderRefreshRunnable2(final FolderUpdateListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.page.folderAdapter.notifyItemChanged(1);
    }
}
