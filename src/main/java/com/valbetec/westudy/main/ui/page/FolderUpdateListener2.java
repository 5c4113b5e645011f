/*
 * Receives a count for the special folder and stores it on that folder. It puts the folder back at
 * index 1 of the shared list and posts a FolderRefreshRunnable2 to the UI thread to redraw that
 * row.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.favorite.FavoriteData;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

import java.util.List;

class FolderUpdateListener2 implements IntResultCallback {

    final FolderListPage page;
    final FavoriteData folder;
    final List folders;

    FolderUpdateListener2(final FolderListPage page, final FavoriteData specialFolder, final List folders) {
        this.page = page;
        this.folder = specialFolder;
        this.folders = folders;
    }

    @Override
    public void onResult(int size) {
        folder.setCount(size);
        // Removing and then adding at index 1 keeps the list size; the list needs at least two
        // entries, which onCreate supplies.
        folders.remove(1);
        folders.add(1, folder);

        TaskExecutor.runOnUiThread(new FolderRefreshRunnable2(this));
    }
}
