/*
 * Bundle task that starts its own WarmupThread through startTracked(true) while running in the
 * background, then returns the base class result for the bundle. Any failure while starting the
 * thread is swallowed, so the base result is still returned.
 */
package com.valbetec.westudy.warmup;

import android.os.Bundle;

import com.solviren.common.framework.task.BundleTask;
import com.solviren.common.thread.TaskRunner;

/**
 * @describe 后台预热任务
 */

public class WarmupTask extends BundleTask {
    private TaskRunner warmupRunner;

    {
        // Each WarmupTask gets its own runner, created before the constructor body runs.
        this.warmupRunner = new WarmupThread(this);
    }

    @Override
    protected Object doInBackground(Object bundle) {
        // Casts the argument to Bundle, so any other type throws ClassCastException here.
        return this.runInBackground((Bundle)bundle);
    }

    @Override
    protected Bundle runInBackground(Bundle bundle) {
        try {
            this.warmUp();
        }
        catch(Throwable e) {
        }

        return super.runInBackground(bundle);
    }

    private void warmUp() {
        this.warmupRunner.startTracked(true);
    }
}
