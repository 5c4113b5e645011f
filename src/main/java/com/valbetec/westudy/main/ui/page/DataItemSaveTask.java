/*
 * Background task that marks one study item as read through StudyItemManager. It passes no
 * callback, so the outcome is not reported back.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.solviren.common.thread.TaskRunner;

class DataItemSaveTask extends TaskRunner {
    final ArticleListAdapter page;
    final DataItemNew item;

    public void run() {

        // The base TaskRunner run executes before the item is marked.
        super.run();
        StudyItemManager.getInstance().markAsRead(item, (BooleanCallback) null);
    }

    DataItemSaveTask(ArticleListAdapter page, DataItemNew item) {

        this.page = page;
        this.item = item;
    }
}
