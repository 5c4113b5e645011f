/*
 * Decides, on the download handler thread, whether a collection sync runs and which way. Without
 * an account nothing happens, and without a network only failure events are sent. Otherwise a
 * start report is queued, followed by an upload-only or a download sync.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;

class SyncTask implements Runnable {
    final ServerDownloadManager owner;
    final boolean force;

    SyncTask(ServerDownloadManager owner, boolean force) {
        this.owner = owner;
        this.force = force;
    }

    @Override
    public void run() {
        LoginPrefs info = LoginPrefs.getInstance();
        // An account id of 0 means not logged in and nothing is synced.
        final long accountId = info.getAccountId();
        if (0 == accountId) {
            // 账户未登录
            return;
        }

        // When offline, the same two events as the start report are sent with "2" in place of "1",
        // and no sync is attempted.
        if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
            // 网络异常，负反馈
            StatEventReporter.report(393119, new String[]{"9", "2"});
            StatEventReporter.report(393119, new String[]{"10", "2"});
            return;
        }

        // 收藏同步开始统计
        ThreadPool.execute(new SyncStartReportTask(this));

        // The sync is upload-only when it is not forced and flag four is set, a flag that syncAll
        // sets. A forced run downloads through fetchCollectList.
        if (!force && ServerConfig.getInstance().isFlagFour()) {
            // sync upload only.
            CloudUploadManager.getInstance().startSync(false);
        } else {
            // sync download.
            owner.fetchCollectList(accountId);
        }
    }
}
