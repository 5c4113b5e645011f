/*
 * Loading task for NoteListPage: it calls queryNoteEntries and posts the result, which may be
 * null, as message 0 on the page handler.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskRunner;

import java.util.List;

class NoteLoadTask extends TaskRunner {
    final NoteListPage page;

    NoteLoadTask(NoteListPage page) {
        super();
        this.page = page;
    }

    @Override
    public void run() {
        super.run();
        List entries = page.queryNoteEntries();
        // Posting through the handler means handleMessage, not this task, touches the views.
        page.getHandler().sendMessage(page.getHandler().obtainMessage(0, entries));
    }
}
