/*
 * Throws away a storage result; clearNewMarks uses it because it reports nothing to its caller.
 */
package com.valbetec.libdata.studyengine.callback;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class NoOpBoolCallback implements BooleanCallback {
    final StudyItemManager manager;


    NoOpBoolCallback(final StudyItemManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(boolean success) {
        // no-op
    }


}
