/*
 * Used by runSync when the remote client is not connected. It reports event 393064 with flag 0,
 * the count, and 0 as the earlier count, then passes the count to reportCount.
 */
package com.valbetec.westudy.image;

import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

/**
 * @describe 数据条数上报回调
 */

final class CountReportCallback implements IntResultCallback {
    CountReportCallback() {
        super();
    }

    @Override
    public void onResult(int count) {
        StatEventReporter.report(393064, new String[]{String.valueOf(0), String.valueOf(count), String.valueOf(0)});
        StudyStatsReporter.reportCount(count);
    }
}
