/*
 * Receives the result of a rule save started by RuleUploadTask and does nothing with it.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;

class RuleUploadCallback implements BooleanCallback {

    final RuleUploadTask task;

    RuleUploadCallback(RuleUploadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(boolean result) {

    }
}
