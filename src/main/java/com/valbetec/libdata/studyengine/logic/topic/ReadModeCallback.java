/*
 * A boolean storage callback that holds a TopicManager; its onResult does nothing with the result.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class ReadModeCallback implements BooleanCallback {

    final TopicManager manager;

    ReadModeCallback(TopicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(boolean result) {

    }
}
