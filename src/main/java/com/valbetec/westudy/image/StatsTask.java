/*
 * TaskRunner whose run method calls StudyStatsReporter.runSync. reportIfDue starts the single
 * shared instance.
 */
package com.valbetec.westudy.image;

import com.solviren.common.thread.TaskRunner;

/**
 * @describe 统计上报任务
 */

final class StatsTask extends TaskRunner {
    StatsTask() {
        super();
    }

    @Override
    public void run() {
        StudyStatsReporter.runSync();
    }
}
