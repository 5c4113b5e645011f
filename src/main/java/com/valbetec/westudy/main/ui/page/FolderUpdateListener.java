/*
 * Receives a count for the default folder and stores it on that folder. It puts the folder back at
 * index 0 of the shared list and then posts a FolderRefreshRunnable through TaskExecutor, so the
 * adapter is only touched on the UI thread.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

import java.util.List;

class FolderUpdateListener implements IntResultCallback {

    final FolderListPage page;
    final FavoriteData folder;
    final List folders;

    FolderUpdateListener(final FolderListPage page, final FavoriteData defaultFolder, final List folders) {
        this.page = page;
        this.folder = defaultFolder;
        this.folders = folders;
    }

    @Override
    public void onResult(int size) {
        folder.setCount(size);
        // Removing and then adding at index 0 keeps the list size and order; the list needs at
        // least one entry.
        folders.remove(0);
        folders.add(0, folder);

        TaskExecutor.runOnUiThread(new FolderRefreshRunnable(this));
    }
}
