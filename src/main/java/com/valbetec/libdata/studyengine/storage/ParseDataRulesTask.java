/*
 * Deferred rule parsing. It bundles query parameters, a ParseRulesInfo and a callback, then on run
 * hands all three to StorageHolder.parseDataRules in one call, so the result arrives through
 * ParseRulesInfoCallback.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.parser.rules.ParseRulesInfo;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;

class ParseDataRulesTask implements Runnable {
    final ThreadedStorageManager manager;
    final QueryParams params;
    final ParseRulesInfo rulesInfo;
    final com.valbetec.libdata.studyengine.storage.callback.ParseRulesInfoCallback callback;

    /**
     * After the manager, params, rulesInfo and callback are taken in the same order the parse call
     * uses, so no reordering is needed in run.
     */
    ParseDataRulesTask(ThreadedStorageManager manager, QueryParams params, ParseRulesInfo rulesInfo, com.valbetec.libdata.studyengine.storage.callback.ParseRulesInfoCallback callback) {
        this.manager = manager;
        this.params = params;
        this.rulesInfo = rulesInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().parseDataRules(params, rulesInfo, callback);
    }
}
