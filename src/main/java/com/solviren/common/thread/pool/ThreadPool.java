/*
 * Runs tasks on one lazily built, shared fixed-size pool; execute and post both ignore null.
 */
package com.solviren.common.thread.pool;

import com.solviren.common.thread.KDefaultThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台线程池
 */
public class ThreadPool {
    /**
     * At least two threads, otherwise one per processor: 4 on a four-core device, 2 on a
     * single-core one.
     */
    private static final int POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static volatile ExecutorService executor;

    private static ExecutorService getExecutor() {
        if (executor == null) {
            synchronized (ThreadPool.class) {
                if (executor == null) {
                    // Core and max sizes match and the queue is unbounded, so extra tasks wait
                    // instead of adding threads.
                    ThreadPoolExecutor pool = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 30L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(), new KDefaultThreadFactory("ThreadPool"));
                    // Lets even core threads exit after 30 idle seconds, so an idle pool keeps no
                    // threads.
                    pool.allowCoreThreadTimeOut(true);
                    executor = pool;
                }
            }
        }
        return executor;
    }

    public static void execute(Runnable task) {
        if (task != null) {
            getExecutor().execute(task);
        }
    }

    public static void post(Runnable task) {
        execute(task);
    }
}
