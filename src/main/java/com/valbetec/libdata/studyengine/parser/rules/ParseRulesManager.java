/*
 * Gives one shared entry point for parse rules. It queries stored rules by source through
 * StorageManager and starts a background RuleSyncTask that copies the cloud rules into storage.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.callback.ParseRulesInfoCallback;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.platform.XxteaCryptor;

public class ParseRulesManager {

    ParseRulesManager() {
    }

    public static ParseRulesManager getInstance() {
        return ParseRulesManagerHolder.instance;
    }

    /**
     * 查询数据库中的解析规则
     */
    public void queryBySource(String source, ParseRulesInfoCallback callback) {
        ParseRulesInfo info = new ParseRulesInfo();
        // The source is encrypted before the comparison, so column r2 must hold encrypted values;
        // rows whose r3 equals 1 are excluded.
        String selection = "r2='" + XxteaCryptor.encrypt(source) + "' and r3 !=1 ";
        QueryParams params = new QueryParams(null, selection, null, null,
                null, null);

        StorageManager.getInstance().parseDataRules(params, info, callback);
    }

    /**
     * 云端列表同步
     */
    public void startSync() {
        new RuleSyncTask(this).start();
    }

}
