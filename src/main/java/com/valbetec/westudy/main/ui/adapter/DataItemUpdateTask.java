/*
 * Background task that marks one study item as read through the StudyItemManager singleton. It
 * keeps the adapter and item given at construction, and run calls the base run before the manager
 * call with a null callback, so no result returns.
 */
package com.valbetec.westudy.main.ui.adapter;

import com.solviren.common.thread.BaseTask;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class DataItemUpdateTask extends BaseTask {
    final MainAdapter adapter;
    final DataItemNew item;

    DataItemUpdateTask(MainAdapter mainadapter, DataItemNew dataitemnew) {
        adapter = mainadapter;
        item = dataitemnew;
    }

    @Override
    public void run() {
        super.run();
        // No callback is passed, so the outcome of marking the item as read is not observed here.
        StudyItemManager.getInstance().markAsRead(item, (BooleanCallback) null);
    }
}
