package com.valbetec.libwestudy.startup;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

/**
 * 执行启动步骤：主任务和被动任务依次在一个工作线程上运行，空闲任务挂到主线程的 IdleHandler 上
 */
public class StartupRunner {

    /**
     * step 为 null 时什么也不做
     */
    public static void execute(StartupStep step) {
        if (step == null) {
            return;
        }

        final Runnable mainTask = step.createMainTask();
        final Runnable passiveTask = step.createPassiveTask();
        final Runnable idleTask = step.createIdleTask();

        if (mainTask != null || passiveTask != null) {
            Thread worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mainTask != null) {
                        mainTask.run();
                    }
                    if (passiveTask != null) {
                        passiveTask.run();
                    }
                }
            }, "startup-" + step.getClass().getSimpleName());
            worker.start();
        }

        if (idleTask != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (Looper.myLooper() == mainLooper) {
                addIdleTask(idleTask);
            } else {
                new Handler(mainLooper).post(new Runnable() {
                    @Override
                    public void run() {
                        addIdleTask(idleTask);
                    }
                });
            }
        }
    }

    private static void addIdleTask(final Runnable idleTask) {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                idleTask.run();
                // 只执行一次
                return false;
            }
        });
    }
}
