/*
 * Runs tasks one at a time, in posting order, on one background HandlerThread that is created
 * lazily the first time a task is posted.
 */
package com.valbetec.libdata.studyengine.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class StudyTaskExecutor {

    private static volatile Handler handler;
    private static final byte[] lock = new byte[0];

    /**
     * Uses double-checked locking, so at most one thread is started. The volatile field lets other
     * threads see a fully built handler.
     */
    private static void ensureHandler() {
        if (handler == null) {
            synchronized (lock) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("study_task");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
    }

    public static void postTask(Runnable task) {
        postTaskDelayed(task, 0);
    }

    public static void postTaskDelayed(Runnable task, long delayMs) {
        // Null tasks are dropped silently.
        if (task == null) return;
        ensureHandler();
        if (handler == null) return;

        // A zero or negative delay posts the task right away.
        if (delayMs <= 0) {
            handler.post(task);
        } else {
            handler.postDelayed(task, delayMs);
        }
    }
}
