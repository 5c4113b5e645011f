/*
 * A Runnable whose run does nothing until overridden; execute, start and startTask each hand the
 * task to the shared background ThreadPool.
 */
package com.solviren.common.thread;

import com.solviren.common.thread.pool.ThreadPool;

/**
 * 交给后台线程池执行的任务
 */
public class BaseTask implements Runnable {

    @Override
    public void run() {
    }

    public void execute() {
        ThreadPool.execute(this);
    }

    public void start() {
        execute();
    }

    public void startTask() {
        execute();
    }
}
