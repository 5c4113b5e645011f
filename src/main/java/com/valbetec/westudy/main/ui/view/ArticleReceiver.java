/*
 * Broadcast receiver tied to one list layer that acts on four actions. Clipboard confirm turns the
 * typeset banner on and clipboard cancel is ignored. Exchange-done either refreshes the banner
 * count or adds the returned article, and main-doc-refresh schedules a full adapter refresh. Null
 * intents, unknown actions and exchange results without extras change nothing.
 */
package com.valbetec.westudy.main.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.parser.service.ParseService;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.settings.CllcSettings;

import java.io.Serializable;

/**
 * 接收剪切板确认、兑换完成和文档刷新的广播，更新列表界面
 */
class ArticleReceiver extends BroadcastReceiver {
    final ArticleListLayer layer;

    ArticleReceiver(ArticleListLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.CLIPBOARD_YES")) {
                layer.updateTypesetBanner(true);
            } else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.CLIPBOARD_CANCEL")) {
                // 取消时不做处理
            } else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.EXCHANGE_DONE_NEW")) {
                //兑换文档信息返回，更新界面
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Only data code 1 takes this branch. A missing code reads as -1 and, like any
                    // other value, falls through to the article branch.
                    if (bundle.getInt(ParseService.KEY_DATA_CODE, -1) == 1) {
                        CllcSettings.getInstance().setOption02(false);
                        TaskExecutor.post(new ArticleCountUpdater(this));
                    } else {
                        // Stamping lastSyncTime here also restarts the 30-second pull-to-refresh
                        // window checked in ArticleSwipeRefresher.
                        layer.lastSyncTime = System.currentTimeMillis();
                        try {
                            Serializable s = bundle.getSerializable(ParseService.KEY_DATA_ITEM);
                            // The extra is used only if it is a DataItemNew. Any other type, a
                            // null extra, or an exception while reading it leaves the list
                            // unchanged.
                            if (s instanceof DataItemNew) {
                                DataItemNew article = (DataItemNew) s;
                                layer.onArticleAdded(article);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.MAIN_DOC_REFRESH")) {
                // The adapter refresh is posted through TaskExecutor one second later, not run
                // inside onReceive.
                TaskExecutor.postDelayed(new ArticleAdapterRefresher(this), 1000L);
            }
        }
    }
}
