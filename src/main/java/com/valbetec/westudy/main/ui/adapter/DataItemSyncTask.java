/*
 * Background task that marks one study item as read through the StudyItemManager singleton when it
 * runs. The adapter and the item are captured at construction; run calls the base task's run first
 * and then passes a null callback, so no result is reported.
 */
package com.valbetec.westudy.main.ui.adapter;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class DataItemSyncTask extends BaseTask {
    final MainAdapter adapter;
    final DataItemNew item;
    DataItemSyncTask(MainAdapter mainadapter, DataItemNew dataitemnew) {
        adapter = mainadapter;
        item = dataitemnew;
    }
    @Override
    public void run() {
        super.run();
        // With a null callback, neither success nor failure of the mark reaches the caller.
        StudyItemManager.getInstance().markAsRead(this.item, (BooleanCallback) null);
    }
}
