/*
 * Runs a subclass's execute on a background RunnerThread. startNamed creates and starts a daemon
 * thread only when the runner's thread field is null, and adds it to trackedThreads if asked. The
 * thread clears that field when it ends, which allows another start. stopThread interrupts and
 * detaches the thread without waiting for it. Static counters hold the current and peak runner
 * thread counts.
 */
package com.solviren.common.thread;

import com.solviren.common.utils.packages.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskRunner implements Runnable
{

    /**
     * Holds threads started with tracked=true; they are removed on normal finish or by
     * cleanupThreads. Runners add and remove under their own locks, so the list locks itself.
     */
    static List<Thread> trackedThreads = Collections.synchronizedList(new ArrayList<Thread>(8));

    /**
     * Highest activeCount observed by a RunnerThread at the start of its run.
     */
    static int peakThreadCount = 0;
    /**
     * 活动线程数
     */
    static AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * Non-null while a started thread belongs to this runner. It is volatile so the unlocked first
     * null check sees writes made by other threads.
     */
    volatile TaskThread thread = null;
    final Object lock = new Object();


    public boolean start()
    {
        return startNamed(null, Thread.NORM_PRIORITY, null, false);
    }

    public boolean startWithArgs(List<Object> args)
    {
        return startNamed(null, Thread.NORM_PRIORITY, args, false);
    }

    public boolean startTracked(boolean tracked)
    {
        return startNamed(null, Thread.NORM_PRIORITY, null, tracked);
    }

    public boolean startWithArgsTracked(List<Object> args, boolean tracked)
    {
        return startNamed(null, Thread.NORM_PRIORITY, args, tracked);
    }

    public static int getPeakThreadCount()
    {
        return peakThreadCount;
    }

    public boolean startNamed(String name, int priority, List<Object> args, boolean tracked)
    {
        boolean started = false;

        // Checked again inside the lock so that two concurrent callers cannot both create a
        // thread; the second caller gets false.
        if (thread == null)
        {
            synchronized (lock)
            {
                if (thread == null)
                {
                    thread = new RunnerThread(this, args, tracked);
                    thread.setName(name == null ? "SingleThread" : name);
                    thread.setPriority(priority);
                    thread.setDaemon(true);

                    try
                    {
                        thread.start();
                    }
                    catch (Throwable e)
                    {
                        // Start failed, so the field is reset, and the finally block neither
                        // tracks the thread nor reports success.
                        thread = null;
                        Logger.error(e);
                    }
                    finally
                    {
                        if (thread != null)
                        {
                            if (tracked)
                            {
                                trackedThreads.add(thread);
                            }
                            started = true;
                        }
                    }
                }
            }
        }

        return started;
    }

    /**
     * RunnerThread calls this while holding the runner's monitor. By default it delegates to run,
     * so a subclass may override either method.
     */
    public void execute(ThreadState thread)
    {
        run();
    }

    @Override
    public void run()
    {

    }

    public void stopThread()
    {
        if (thread != null)
        {
            synchronized (lock)
            {
                if (thread != null)
                {
                    Thread t = thread;
                    // Cleared before interrupting so the runner can be restarted at once.
                    // TaskThread.interrupt also sets running to false, which tells the finishing
                    // RunnerThread to leave this field alone.
                    thread = null;

                    t.interrupt();
                }
            }
        }
    }

    public boolean isThreadRunning()
    {
        boolean isRunning = false;
        if (thread != null)
        {
            synchronized (lock)
            {
                if (thread != null)
                {
                    isRunning = thread.isRunning();
                }
            }
        }

        return isRunning;
    }

    /**
     * 获取当前线程实例
     */
    public Thread getThread()
    {
        return thread;
    }


    public static boolean cleanupThreads()
    {
        synchronized (trackedThreads)
        {
            // Walks backwards so that removing index i does not shift the entries still to be
            // visited. Holding the list's monitor keeps other adds and removes out in the
            // meantime.
            for (int i = trackedThreads.size() - 1; i >= 0; i--)
            {
                Thread t = trackedThreads.get(i);
                if (t == null || !t.isAlive())
                {
                    trackedThreads.remove(i);
                }
            }
            // True when no tracked thread is still alive.
            return trackedThreads.size() == 0;
        }
    }

}
