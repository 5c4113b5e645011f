/*
 * Receives the parse service's reply for a ParseItemTask and marks the item snapshot read through
 * the task's manager.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import android.os.Bundle;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.westudy.ParseResultCallbackStub;

class ParseResultCallback extends ParseResultCallbackStub {

    final ParseItemTask task;
    final DataItem item;

    ParseResultCallback(ParseItemTask task, DataItem item) {
        super();
        this.task = task;
        this.item = item;
    }

    @Override
    public void onParseResult(Bundle bundle) {
        // A null bundle leaves the item unmarked.
        if (bundle != null) {
            task.manager.markRead(item);
        }
    }
}
