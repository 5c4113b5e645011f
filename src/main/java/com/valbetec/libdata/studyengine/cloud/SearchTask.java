/*
 * Queued by requestRemoteList onto ServerDownloadManager's handler, it checks login and
 * connectivity when it runs, not when it is created.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;

/**
 * The callback gets null when there is no account (getAccountId 0) or no network. Otherwise
 * syncCollectItems answers through CollectSyncListener.
 */
class SearchTask implements Runnable {
    final ServerDownloadManager owner;
    final ItemsCallback callback;
    final String keyword;

    SearchTask(ServerDownloadManager owner, ItemsCallback callback, String keyword) {
        this.owner = owner;
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        // The account id is read at run time, so a logout between queueing and running is seen.
        long accountId = LoginPrefs.getInstance().getAccountId();
        if (0 == accountId) {
            if (callback != null) {
                callback.deliver(null);
            }
        } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
            if (callback != null) {
                callback.deliver(null);
            }
        } else {
            // The keyword travels on to syncUserCollectForUser, and an empty or null keyword is
            // passed along as it is.
            owner.syncCollectItems(accountId, keyword, callback);
        }
    }
}
