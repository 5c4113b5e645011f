/*
 * Persists a highlight or note sent from the page. run() picks the kind from a marker in the
 * position string and lets WebViewBridge.mergeNote fold the entry into the in-memory list. It then
 * either saves with an update clause that targets the stored row the merge replaced, or passes the
 * new item to updateNote.
 */
package com.valbetec.westudy.main.ui.webview;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

class SaveNoteTask extends TaskRunner {
    final WebViewBridge bridge;
    final String param;
    final String text;
    final String origin;
    /**
     * text and orig land in mergeNote's origin and content parameters. text becomes the item's
     * origin, and orig, the page's note text, becomes the content of a note.
     */
    SaveNoteTask(WebViewBridge parent, String param1, String text1, String orig) {
        bridge = parent;
        param = param1;
        text = text1;
        origin = orig;
    }
    @Override
    public void run() {
        super.run();
        NoteItem item = new NoteItem();
        // One-slot output that mergeNote fills with the replaced entry's old position only on a
        // hit, so it is read only when result is true.
        String[] reserve = new String[1];
        // The highlight marker is checked first, so a position holding both markers is saved as a
        // highlight. A position with neither marker is not saved.
        if (param.contains("xxhighlightxx")) { // 高亮
            boolean result = bridge.mergeNote(item, true, param, text, origin, reserve);
            if (result) {
                // Selects the stored row by article id and old position. Single quotes are doubled
                // to stay inside the SQL literal: article 7 with position ab'c gives n1=7 and
                // n3='ab''c'.
                StringBuilder builder = new StringBuilder();
                builder.append("n1");
                builder.append("=");
                builder.append(item.mArticleId);
                builder.append(" and ");
                builder.append("n3");
                builder.append("='");
                builder.append(reserve[0].replace("'", "''"));
                builder.append("'");
                UpdateParam updateParam = new UpdateParam("n_i_n", builder.toString(), null);
                StorageManager.getInstance().saveNote(updateParam, item, null);
            } else {
                StorageManager.getInstance().updateNote(item, null);
            }
        } else if (param.contains("xxnotexx")) { // 笔记
            boolean result = bridge.mergeNote(item, false, param, text, origin, reserve);
            if (result) {
                StringBuilder builder = new StringBuilder();
                builder.append("n1");
                builder.append("=");
                builder.append(item.mArticleId);
                builder.append(" and ");
                builder.append("n3");
                builder.append("='");
                builder.append(reserve[0].replace("'", "''"));
                builder.append("'");
                UpdateParam updateParam = new UpdateParam("n_i_n", builder.toString(), null);
                StorageManager.getInstance().saveNote(updateParam, item, null);
            } else {
                StorageManager.getInstance().updateNote(item, null);
            }
        }
    }
}
