/*
 * Reacts to the cloud-list update broadcast by starting a RuleUploadTask when the updated list id
 * matches the parse-rules list.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.framework.broadcast.BaseBroadcastReceiver;

/**
 * 云端列表数据更新
 */
public class CloudListReceiver extends BaseBroadcastReceiver {

    @Override
    public void handleIntent(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.valbetec.westudy.action.CLOUD_LIST_UPDATE")) {
            // A missing extra yields 0, which matches no list and starts nothing.
            int id = intent.getIntExtra("cloud_list_id", 0);
            // 40569: 解析规则的云端列表
            if (40569 == id) {
                new RuleUploadTask(this).start();
            }
        }
    }
}
