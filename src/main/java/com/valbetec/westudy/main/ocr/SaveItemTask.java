/*
 * When run, marks the opened item as read in StudyItemManager. It passes no callback, so the
 * result is ignored. OcrAddToCurActivity starts it just before opening the web view.
 */
package com.valbetec.westudy.main.ocr;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

class SaveItemTask extends TaskRunner {
    final OcrAddToCurActivity activity;
    final DataItemNew item;

    SaveItemTask(OcrAddToCurActivity ocrAddToCurActivity, DataItemNew item) {
        this.activity = ocrAddToCurActivity;
        this.item = item;
    }

    @Override
    public void run() {
        super.run();
        StudyItemManager.getInstance().markAsRead(item, (BooleanCallback) null);
    }
}
