/*
 * Posts runnables to the main thread through the MainThreadHandler singleton as messages with what
 * 2 and the task as object, and removeTask drops pending messages matching that pair. The execute
 * names are aliases, and null tasks are ignored everywhere.
 */
package com.solviren.common.thread;

import android.os.Looper;
import android.os.Message;

/**
 * 在主线程执行任务，经 MainThreadHandler（what 2）投递
 */
public class TaskExecutor {

    public static void post(Runnable task) {
        postDelayed(task, 0L);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        if (task == null) {
            return;
        }
        MainThreadHandler handler = MainThreadHandler.getInstance();
        Message msg = handler.obtainMessage(2, task);
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public static void execute(Runnable task) {
        post(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /**
     * 已在主线程时直接执行
     */
    public static void runOnUiThread(Runnable task) {
        if (task == null) {
            return;
        }
        // Comparing loopers shows whether the caller is already on the main thread. Only then does
        // the task run synchronously, before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void removeTask(Runnable task) {
        if (task != null) {
            MainThreadHandler.getInstance().removeMessages(2, task);
        }
    }
}
