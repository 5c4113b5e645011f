/*
 * Completes NoteDetailPage.loadNotes. onResult looks up the folder's DataItemNew and FolderItemNew
 * through StorageManager and stores them on the page before posting the list. Because dataItem and
 * folderName are written before sendMessage, handleMessage reads this lookup's values when it
 * calls setFolder.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.callback.NoteItemListCallback;
import com.valbetec.libdata.studyengine.storage.entity.FolderItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

import java.util.List;

class NoteLoadCallback implements NoteItemListCallback {
    final NoteDetailPage page;

    NoteLoadCallback(NoteDetailPage page) {
        this.page = page;
    }

    @Override
    public void onResult(List<NoteItem> list) {
        // The query is built once per page as "s0=<folderId>" on "d_i_n" and reused on every
        // reload.
        if (page.query == null) {
            String condition = "s0=" + page.folderId;
            page.query = new QueryParams("d_i_n", null, condition, null, null, null, null);
        }

        page.dataItem = StorageManager.getInstance().getDataItem(page.query);

        FolderItemNew folder = StorageManager.getInstance().getFolder(page.folderId, null);

        // If no folder is found, the page keeps its previous folderName.
        if (folder != null) {
            page.folderName = folder.mFolderName;
        }

        // A null or empty list posts nothing, so the progress bar stays.
        if (list != null && !list.isEmpty())
            page.getHandler().sendMessage(page.getHandler().obtainMessage(NoteDetailPage.UPDATE_NOTES, list));
    }
}
