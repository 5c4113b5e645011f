/*
 * An Android service that hosts task dispatching. On creation it goes foreground, builds a
 * TaskDispatcher kept in a static field, and runs task initialization; each start request is then
 * handed to that dispatcher.
 */
package com.solviren.common.framework.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.task.init.TaskInitializer;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.system.ServiceForegroundUtil;

public class KTaskSysService extends Service {

    /**
     * Static so other code can reach it through getTaskManager; it is null until onCreate runs and
     * is replaced if the service is created again.
     */
    private static TaskDispatcher taskManager;
    private long startTime;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a bindService call receives no binder from this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("framework", "KTaskSysService_onCreate");
        startTime = System.currentTimeMillis();
        ServiceForegroundUtil.setForeground(this, true);
        // The dispatcher exists before TaskInitializer runs and before any start request reaches
        // onStart.
        taskManager = new TaskDispatcher(this);
        TaskInitializer.init(getApplicationContext());
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Logger.log("framework", "KTaskSysService_onStart");
        taskManager.dispatch(intent);
    }

    public static TaskDispatcher getTaskManager() {
        return taskManager;
    }

    @Override
    public void onDestroy() {
        ServiceForegroundUtil.setForeground(this, false);
        super.onDestroy();
    }

    public long getRunningTime() {
        // Clamped to 0 if the clock moves backwards.
        long diff = System.currentTimeMillis() - startTime;
        return diff <= 0 ? 0 : diff;
    }
}
