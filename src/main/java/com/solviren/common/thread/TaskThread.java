/*
 * Base thread that copies its start arguments and keeps a running flag for ThreadState callers.
 * run sets the flag true, calls the subclass's execute with itself, then sets it false. interrupt
 * also sets the flag to false before interrupting.
 */
package com.solviren.common.thread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskThread extends Thread implements ThreadState
{
    /** 隶属线程Runner */
    final TaskRunner owner;

    /** 线程初始化参数 */
    private List<Object> args;

    /** 启动状态 */
    private AtomicBoolean running;


    public TaskThread(TaskRunner ownerUtils, List<Object> initArgs)
    {
        super();

        this.owner = ownerUtils;

        if (initArgs != null)
        {
            // Copied so that later changes to the caller's list do not reach this thread. A null
            // list is replaced by an empty one in getArgs.
            args = new ArrayList<Object>();
            args.addAll(initArgs);
        }

        running = new AtomicBoolean();
        running.set(false);
    }

    @Override
    public void interrupt()
    {
        running.set(false);
        super.interrupt();
    }

    @Override
    public boolean isRunning()
    {
        return running.get();
    }

    @Override
    public List<Object> getArgs()
    {
        if (args == null)
        {
            args = new ArrayList<Object>();
        }

        return args;
    }



    @Override
    public void run()
    {
        running.set(true);
        execute(this);

        // 正常执行完成
        running.set(false);

    }

    public abstract void execute(ThreadState state);


}
