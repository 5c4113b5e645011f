/*
 * Merges the server's list of the user's collected contents into local data rows for
 * ServerDownloadManager. On success it reports a stat on ThreadPool, then inserts or reassigns a
 * row for each content. It then asks the owner to enqueue the next sync.
 */
package com.valbetec.libdata.studyengine.cloud;

import ValmeTro.ClientContentInfo;

import android.text.TextUtils;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.listener.UserCollectListListener;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;

import java.util.ArrayList;

class ContentSyncCallback implements UserCollectListListener {
    final ServerDownloadManager owner;
    final long accountId;

    ContentSyncCallback(ServerDownloadManager owner, long accountId) {
        this.owner = owner;
        this.accountId = accountId;
    }

    @Override
    public void onUserCollectList(int responseCode, ArrayList<ClientContentInfo> contentList, int totalCount) {
        // A null list counts as failure: setFlagFour(false) is called and event 393118 is reported
        // with "9","2".
        if (responseCode == 0 && contentList != null) {
            ThreadPool.execute(new StatReportTask(this));
            // An empty list enqueues the next sync and returns early, so syncUserInfo is not
            // called in that case.
            if (contentList.isEmpty()) {
                owner.enqueueSync(accountId);
                return;
            }

            for (ClientContentInfo content : contentList) {
                String sourceUrl = content.sourceUrl;
                String contentId = content.contentId;
                if (TextUtils.isEmpty(sourceUrl) || TextUtils.isEmpty(contentId)) continue;

                // Single quotes are doubled before being placed in the SQL literals, so a URL
                // containing it's is matched as it''s.
                String whereClause = "s1='" + sourceUrl.replace("'", "''") + "' and s12='"
                        + contentId.replace("'", "''") + "'";
                QueryParams params = new QueryParams(null, whereClause, null, null, null, null);
                DataItemNew existing = StorageManager.getInstance().getDataItem(params);
                // A matching row owned by another account is updated to this account. A match
                // owned by this account is left alone, and no match inserts a new row.
                if (existing != null) {
                    if (existing.mAccountId != accountId) {
                        owner.updateDataItem(accountId, existing, content);
                    }
                } else {
                    owner.insertDataItemNew(accountId, content);
                }
            }

            CloudSyncManager.getInstance().syncUserInfo(null, false);
            owner.enqueueSync(accountId);
        } else {
            ServerConfig.getInstance().setFlagFour(false);
            StatEventReporter.report(393118, new String[]{"9", "2"});
        }
    }
}
