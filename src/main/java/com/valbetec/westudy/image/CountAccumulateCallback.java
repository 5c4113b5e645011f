/*
 * Second stage of the connected count report. It adds the count held from CountLoadCallback to the
 * count passed in here, reports both, and passes the sum to StudyStatsReporter.reportCount.
 */
package com.valbetec.westudy.image;

import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

/**
 * @describe 累计数据条数上报回调
 */

class CountAccumulateCallback implements IntResultCallback {
    final CountLoadCallback owner;
    final int count;

    CountAccumulateCallback(CountLoadCallback owner, int count) {
        this.owner = owner;
        this.count = count;
    }

    @Override
    public void onResult(int count) {
        // For example, a held count of 7 and 5 here report 12, with flag 1 and the earlier count
        // 7.
        int accumulate = this.count + count;
        StatEventReporter.report(393064, new String[]{String.valueOf(1), String.valueOf(accumulate), String.valueOf(this.count)});
        StudyStatsReporter.reportCount(accumulate);
    }
}
