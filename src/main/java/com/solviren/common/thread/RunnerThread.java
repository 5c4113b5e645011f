package com.solviren.common.thread;

import com.solviren.common.utils.packages.Logger;

import java.util.List;

class RunnerThread extends TaskThread
{
    final boolean track;


    RunnerThread(TaskRunner ownerUtils, List<Object> args, boolean tracked)
    {
        super(ownerUtils, args);
        track = tracked;
    }

    @Override
    public void execute(ThreadState state)
    {
        try
        {
            // For example, with peak 0 the first thread sees 1 > 0 and sets the peak to 1; a second
            // concurrent thread sees 2 > 1 and sets the peak to 2.
            if (com.solviren.common.thread.TaskRunner.activeCount.incrementAndGet() > com.solviren.common.thread.TaskRunner.peakThreadCount)
            {
                com.solviren.common.thread.TaskRunner.peakThreadCount = com.solviren.common.thread.TaskRunner.activeCount.get();
            }

            // Locking the owner serializes execute for one runner, even when a stopped thread and
            // its replacement overlap.
            synchronized (owner)
            {
                // 锁住线程执行
                owner.execute(state);

            }
        }
        catch (Throwable e)
        {
            Logger.error(e);
        }
        finally
        {

            // Running is still true only if stopThread did not interrupt this thread; after a
            // stop, owner.thread may belong to a newer thread, so it is left untouched.
            if (state.isRunning())
            {
                // 线程未中断，清理引用
                synchronized (owner.lock)
                {
                    if (track)
                    {
                        TaskRunner.trackedThreads.remove(owner.thread);
                    }

                    owner.thread = null;
                }
            }

            // Decrementing in finally keeps the count paired with the increment even when execute
            // throws.
            com.solviren.common.thread.TaskRunner.activeCount.getAndDecrement();
        }
    }
}
