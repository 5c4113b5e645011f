/*
 * Broadcast receiver whose handleReceive ignores the intent and its contents and only asks the
 * stats manager singleton to schedule a report.
 */
package com.solviren.common.framework.service.statistic;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.common.network.statics.KingLibStatsManager;

/**
 * 收到统计通知时安排一次统计上报
 */
public class KCStatisticsReceiver extends BaseReceiver {

    @Override
    public void handleReceive(Context context, Intent intent) {
        KingLibStatsManager.getInstance().scheduleReport();
    }
}
