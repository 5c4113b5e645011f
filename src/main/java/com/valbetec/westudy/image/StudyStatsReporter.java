/*
 * Sends study statistics, gated by a six-hour interval. reportIfDue checks the stored last report
 * time and starts a shared StatsTask. Its runSync checks whether the remote client is connected,
 * reports a matching action, passes a new count callback to StorageManager.removeLegacyCallback,
 * tracks events for the connection state and item count, and finally uploads pending records. Only
 * uploadStats moves the last report time forward, so after a failed upload the next reportIfDue
 * runs the task again. Counts reach reportCount through CountReportCallback, or through
 * CountLoadCallback followed by CountAccumulateCallback.
 */
package com.valbetec.westudy.image;

import BELNONOR.SUI;

import com.solviren.common.filesystem.storage.FileStorage;
import com.solviren.common.report.performance.mgr.PerformanceMonitor;
import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.remote.RemoteClient;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.report.SharkReportSender;
import com.valbetec.libwestudy.network.report2.ActionStateStore;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 用户学习的统计
 */

public class StudyStatsReporter {
    /**
     * Shared by every reportIfDue call and created in the static block below.
     */
    private static TaskRunner statsTask;

    static {
        StudyStatsReporter.statsTask = new StatsTask();
    }

    public StudyStatsReporter() {
    }

    public static void reportIfDue() {
        long now = System.currentTimeMillis();
        long last = CllcSettings.getInstance().getLastStudyStatsReportTime();
        // A stored time of 0 means no report has run yet. The clock starts now, and nothing is
        // sent until six hours have passed.
        if(last == 0) {
            last = now;
            CllcSettings.getInstance().setLastStudyStatsReportTime(now);
        }

        // 间隔不足6小时且时间未回拨时不上报
        if(now < last + 21600000L && now >= last) {
            return;
        }

        // For example, with last at 1,000,000 ms, now at 22,600,000 starts the task and 22,599,999
        // does not. Now at 999,999 also starts it, because the clock moved back.
        StudyStatsReporter.statsTask.startTracked(true);
    }

    static void runSync() {
        // Stays false if isConnected throws, so the finally block then reports the disconnected
        // event 200106.
        boolean connected = false;
        try {
            connected = RemoteClient.getInstance().isConnected();
            // When not connected, reports action 393045 and passes a CountReportCallback. When
            // connected, reports 393046 with three empty fields and passes a CountLoadCallback.
            if(!connected) {
                StatEventReporter.reportAction(393045);
                StorageManager.getInstance().removeLegacyCallback(new CountReportCallback());
            }
            else {
                StatEventReporter.report(393046, new String[]{"", "", ""});
                StorageManager.getInstance().removeLegacyCallback(new CountLoadCallback());
            }
        }

        catch(Throwable e) {
            // This return does not skip the finally block, so reportSyncResult and uploadStats
            // still run.
            return;
        }
        finally {
            reportSyncResult(connected);
            uploadStats();
        }
    }

    /**
     * When connected, always tracks 200107, then 200108 for exactly one stored item or 200109 for
     * exactly two. Zero items, or three or more, add nothing. When not connected, tracks 200106.
     */
    private static void reportSyncResult(boolean isOnopend) {
        if(isOnopend) {
            StatEventReporter.trackEvent(200107);
            int itemCount = StorageManager.getInstance().count();
            switch(itemCount) {
                case 0: {
                    break;
                }
                case 1: {
                    StatEventReporter.trackEvent(200108);
                    break;
                }
                case 2: {
                    StatEventReporter.trackEvent(200109);
                    break;
                }
            }
        }
        else {
            StatEventReporter.trackEvent(200106);
        }
    }

    /**
     * Thresholds add up, so a count fires every event it reaches. For example, 150 tracks 200102,
     * 200103 and 200104, and 0 tracks only 200101. A negative count tracks nothing.
     */
    static void reportCount(int itemCount) {
        if(itemCount == 0) {
            StatEventReporter.trackEvent(200101);
        }
        else {
            if(itemCount >= 1) {
                StatEventReporter.trackEvent(200102);
            }

            if(itemCount >= 10) {
                StatEventReporter.trackEvent(200103);
            }

            if(itemCount >= 100) {
                StatEventReporter.trackEvent(200104);
            }

            if(itemCount >= 500) {
                StatEventReporter.trackEvent(200105);
            }
        }
    }

    /**
     * The last report time moves only when there is nothing to send or the send succeeds. After a
     * failure it stays put, so the next reportIfDue starts the task again.
     */
    private static void uploadStats() {
        try {
            // Collects the pending 393045 action and the stored 393046 records into one batch.
            List<SUI> reports = new ArrayList<SUI>();
            // Taken before sending and passed to recordUsage after a successful send.
            long now = System.currentTimeMillis();

            try {
                SUI action_393045 = ActionStateStore.getAction(393045);
                // A null list makes addAll throw, and the inner catch then ends the upload with
                // the last report time unchanged.
                List<SUI> sui_393046List = FileStorage.getInstance().loadSuis(393046);

                if(action_393045 != null) {
                    reports.add(action_393045);
                }

                reports.addAll(sui_393046List);
                // An empty batch still moves the time forward, so the next check waits another six
                // hours.
                if(reports.isEmpty()) {
                    CllcSettings.getInstance().setLastStudyStatsReportTime(System.currentTimeMillis());
                    return;
                }

                // After a successful send, the action is removed and the ids of the sent records
                // go to saveSuis.
                if(SharkReportSender.getInstance().sendReports(reports)) {
                    CllcSettings.getInstance().setLastStudyStatsReportTime(System.currentTimeMillis());
                    ActionStateStore.removeAction(393045);
                    FileStorage.getInstance().saveSuis(StudyStatsReporter.toIds(sui_393046List));
                    PerformanceMonitor.getInstance().recordUsage(now);
                }
            }
            catch(Throwable e) {
                return;
            }
        }

        catch(Throwable e) {
            // ignore this exception
            return;
        }
    }

    /**
     * Returns an empty array for a null or empty list. Otherwise it copies each id in list order.
     */
    private static int[] toIds(List<SUI> suis) {
        int[] ids;
        if(suis != null && !suis.isEmpty()) {
            ids = new int[suis.size()];
            for(int i = 0; i < suis.size(); ++i) {
                ids[i] = suis.get(i).id;
            }
        }
        else {
            ids = new int[0];
        }

        return ids;
    }
}
