package com.solviren.common.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.view.View;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.packages.Toaster;

import java.lang.ref.WeakReference;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An asynchronized loader used to load data into a view and implement caching
 * 
 * @param R
 *            Processed data class
 * @param C
 *            View container of result data
 * @param D
 *            Source data class
 * 
 * 
 */

public abstract class AsyncLoader<R, C extends View, D>
{
    static ConcurrentLinkedQueue<WeakReference<AsyncLoader<?, ? extends View, ?>>> loaders = new ConcurrentLinkedQueue<>();
    // Started only when the debug flag is on
    private static TaskRunner sThread = null;

    boolean useCache;
    // Size of elements
    private int cacheSize;

    private int capacity;
    private BlockingQueue queue;

    TaskRunner loaderThread = null;
    LruCache<Integer, R> cache;

    private Object lock = new Object();
    private boolean paused = false;
    boolean cancelled = false;
    Exception lastException = null;

    /**
     * Field initializers, including this handler and the lock, run before the constructor body
     * calls setup(), so both exist when the worker starts. The handler is bound to the main
     * looper, so caching and display run on the UI thread.
     */
    private final Handler handler = new MainHandler(this, Looper.getMainLooper());

    /**
     * Create a new async loader with a capacity of 10 and no cache
     */
    public AsyncLoader()
    {
        // Capacity 10 with no cache; cacheSize 0 is harmless here because no LruCache is built.
        setup(10, false, 0);
    }

    /**
     * Create a new async loader with a custom capacity
     * 
     * @param capacity
     *            Capacity of the loader
     */

    public AsyncLoader(int capacity, boolean useCache, int cacheSize)
    {
        // capacity must be at least 1 or ArrayBlockingQueue throws; with useCache, cacheSize must
        // be positive or LruCache throws.
        setup(capacity, useCache, cacheSize);
    }

    private void startCleanupThread()
    {
        if (Toaster.isDebugMode())
        {
            if (null == AsyncLoader.sThread)
            {
                // One runner is shared by every loader and holds the loader that first created it.
                sThread = new LoaderTask(this);
            }
            sThread.start();
        }
    }

    private void setup(int capacity, boolean useCache, int cacheSize)
    {
        startCleanupThread();
        this.useCache = useCache;
        this.cacheSize = cacheSize;
        if (this.useCache)
        {
            cache = new MemoryCache(this, this.cacheSize);
        }
        this.capacity = capacity;
        // The queue must exist before startThread(), because the worker blocks on queue.take()
        // right away.
        queue = new ArrayBlockingQueue(capacity);
        startThread();
    }

    /**
     * Release memory occupied by the cache
     */
    final void clearCache()
    {
        if (cache != null)
        {
            try
            {
                cache.evictAll();
                // clearCache() is reached from message 2 on the main thread, after the worker loop
                // has ended.
                cache = null;
            }
            catch (Throwable e)
            {
                Logger.error(e);
            }
        }
    }

    /**
     * Clear cache and kill loader thread
     */
    public void cancel()
    {
        // Pending tasks are cleared, the worker loop ends, and then the main thread drops the
        // cache.
        cancelled = true;
        LoadTask loadTask = new LoadTask(this);
        loadTask.command = 1;
        enqueue(loadTask);
        resume();
    }

    private void startThread()
    {
        if (loaderThread == null || loaderThread.getThread() == null)
        {
            loaderThread = new LoaderThread(this);
            loaderThread.start();
        }

    }

    /**
     * Runs on the loader thread, so decoding stays off the UI thread. It returns only on a cancel
     * task; an interrupt is logged and the loop goes on.
     */
    final synchronized void runLoop()
    {
        while (true)
        {
            try
            {
                synchronized (lock)
                {
                    // Paused is checked only before taking the next task, so a task already taken
                    // still decodes and posts.
                    if (paused)
                    {
                        lock.wait();
                    }
                }
                LoadTask loadTask = (LoadTask) queue.take();
                if (loadTask.command == 1)
                {
                    handler.obtainMessage(2).sendToTarget();
                    return;
                }
                else
                {
                    try
                    {
                        loadTask.result = decode((D) loadTask.data);
                    }
                    catch (Throwable e)
                    {
                        Logger.error(e);
                    }
                    // A null result, including one from a decode that threw, is never posted, so
                    // it is neither cached nor displayed.
                    if (loadTask.result != null)
                    {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = loadTask;
                        handler.sendMessage(message);
                    }
                }
            }
            catch (InterruptedException e)
            {
                Logger.error("k_common", e);
            }
        }

    }

    /**
     * Runs on the loader thread; returning null or throwing drops the task.
     */
    public abstract R decode(D data);

    /**
     * Runs on the main thread, and only for non-null results.
     */
    public abstract void display(C container, R result);

    /**
     * Weight of one cache entry; the cache limit is counted in these units, and a throw counts as
     * 0.
     */
    public abstract int sizeOf(R result);

    /**
     * Pause this loader, queue up all work, must cal resume() to release all
     * work
     */
    public void pause()
    {
        synchronized (lock)
        {
            paused = true;
        }
    }

    /**
     * Resume queued load work
     */
    public void resume()
    {
        try
        {
            synchronized (lock)
            {
                paused = false;
                lock.notifyAll();
            }
        }
        catch (Throwable e)
        {
            Logger.error("_AsyncLoader", e);
        }

    }

    /**
     * Queue a loading task; a cancel task clears the queue, and the oldest task
     * is dropped when the queue is full
     * 
     * @param loadTask
     *            Pair of source tag and container view pair
     */
    private void enqueue(LoadTask loadTask)
    {
        startThread();
        try
        {
            // A cancel drops queued work so the worker reaches it next, instead of decoding stale
            // tasks first.
            if (loadTask.command == 1)
                queue.clear();
            // When the queue is full the oldest task is dropped, so put() does not block the
            // caller.
            if (queue.size() == capacity)
                queue.poll();
            queue.put(loadTask);
        }
        catch (InterruptedException e)
        {
            Logger.error("k_common", e);
        }
    }
}
