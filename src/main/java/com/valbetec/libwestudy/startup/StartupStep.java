package com.valbetec.libwestudy.startup;

/**
 * 一个进程的启动步骤，由 StartupRunner 执行。任何一个任务都可以为 null
 */
public abstract class StartupStep {

    /**
     * 启动时在工作线程上执行
     */
    protected abstract Runnable createMainTask();

    /**
     * 主线程空闲时执行一次
     */
    protected abstract Runnable createIdleTask();

    /**
     * 主任务完成后在同一工作线程上执行
     */
    protected abstract Runnable createPassiveTask();
}
