package com.valbetec.westudy.app.services;

import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.network.NetworkUtils;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.thread.ThreadState;
import com.valbetec.libdata.studyengine.cloud.ServerDownloadManager;
import com.valbetec.libdata.studyengine.utils.PendingParseDispatcher;
import com.valbetec.libdata.sync.DocSyncManager;
import com.valbetec.libwestudy.network.cloudlist.CloudListManager;
import com.valbetec.libwestudy.network.report2.ActionReporter;
import com.valbetec.libdata.studyengine.cloud.servertime.ServerTimeSyncManager;
import com.valbetec.westudy.report.ReportUploader;
import com.valbetec.westudy.image.StudyStatsReporter;
import com.valbetec.westudy.network.update.UpdateManager;

final class SyncJob extends TaskRunner {

    @Override
    public void execute(ThreadState state) {
        // Only runs when a network connection is available
        if (NetworkUtils.getNetworkType(ServiceLauncher.getContext()) != -1) {
            // A throw from any call ends the remaining calls silently.
            try {
                ActionReporter.report();
                UpdateManager.getInstance().scheduleDailyCheck();
                ReportUploader.getInstance().uploadPending();
                StudyStatsReporter.reportIfDue();
                CloudListManager.getInstance().checkUpdate();
                DocSyncManager.getInstance().refresh();

                // In effect only SCREEN_OFF reaches the three calls below. An empty argument list
                // makes get(0) throw, which the catch absorbs after the six calls above have
                // already run.
                if (state != null
                        && state.getArgs().get(0) instanceof String
                        && !TextUtils.equals(
                                (String) state.getArgs().get(0),
                                "android.net.conn.CONNECTIVITY_CHANGE")
                        && TextUtils.equals(
                                (String) state.getArgs().get(0),
                                "android.intent.action.SCREEN_OFF")) {
                    ServerTimeSyncManager.getInstance().syncIfNeeded();
                    PendingParseDispatcher.getInstance().dispatchPendingParses();
                    ServerDownloadManager.getInstance().startSync(false);
                }
            } catch (Throwable ignore) {}
        }
    }
}
