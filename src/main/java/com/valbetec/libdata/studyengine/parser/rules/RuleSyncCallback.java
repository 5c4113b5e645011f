/*
 * Receives the result of a rule save started by RuleSyncTask and does nothing with it.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class RuleSyncCallback implements BooleanCallback {

    final RuleSyncTask task;

    RuleSyncCallback(RuleSyncTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result) {

    }
}
