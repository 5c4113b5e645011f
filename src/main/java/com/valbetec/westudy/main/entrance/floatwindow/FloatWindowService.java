/*
 * Runs a FloatWindowTask on one background thread, repeating every second while the service is
 * alive. The first start command creates the schedule, and later start commands keep it as it is.
 * onDestroy cancels the schedule, stops the thread and releases the FloatWindowManager singleton.
 */
package com.valbetec.westudy.main.entrance.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class FloatWindowService extends Service {
    /**
     * The task is built during field initialisation and keeps a reference to this service
     * instance.
     */
    private Runnable task = new FloatWindowTask(this);
    private ScheduledExecutorService executor;
    private ScheduledFuture future;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check stops repeated start commands from creating extra threads or schedules.
        // The first run comes 1000 ms after start, and each later run comes 1000 ms after the
        // previous one ends.
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(1);
            future = executor.scheduleWithFixedDelay(task, 1000, 1000, TimeUnit.MILLISECONDS);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    final void refreshState() {
        FloatWindowManager manager = FloatWindowManager.getInstance();
        // 各种状态目前都不做处理
        if (isEnabled() && manager.isShowing()) {
        } else if (!isEnabled() && manager.isShowing()) {
        } else if (isEnabled() && !manager.isShowing()) {
        } else if (!isEnabled() && !manager.isShowing()) {
        }
    }


    private boolean isEnabled() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (future != null) {
            // cancel(true) interrupts a run already in progress, and shutdownNow then stops the
            // single worker thread.
            future.cancel(true);
            future = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        FloatWindowManager.getInstance().release();
    }
}
