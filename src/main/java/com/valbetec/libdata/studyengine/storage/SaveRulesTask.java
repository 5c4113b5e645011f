/*
 * Deferred bulk save of rules: a raw List of rules and a boolean callback are stored, then handed
 * to StorageHolder.saveRules in a single call when run.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

import java.util.List;

class SaveRulesTask implements Runnable {
    final ThreadedStorageManager manager;
    /**
     * This is a raw List, so element types are not checked here and whatever the caller put in is
     * passed on as is.
     */
    final List rules;
    final com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback;

    SaveRulesTask(ThreadedStorageManager manager, List rules, com.valbetec.libdata.studyengine.storage.callback.BooleanCallback callback) {
        this.manager = manager;
        this.rules = rules;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().saveRules(rules, callback);
    }
}
