/*
 * Runs on the main looper and receives the loader thread's messages. A what of 1 carries a
 * finished LoadTask: its result is cached under its key and then displayed. A what of 2 arrives
 * once the cancel task has been taken from the queue, and it frees the cache after the loader
 * thread has left its loop.
 */
package com.solviren.common.utils.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solviren.common.utils.packages.Logger;

class MainHandler extends Handler
{
    final AsyncLoader loader;

    MainHandler(AsyncLoader loader, Looper looper)
    {
        super(looper);
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
        case 1:
            LoadTask loadTask = (LoadTask) message.obj;
            if (loader.useCache && (loadTask.cacheKey != null))
            {
                try
                {
                    loader.cache.put(loadTask.cacheKey, loadTask.result);
                }
                catch (Throwable e)
                {
                    Logger.error(e);
                }
            }
            // The tags are compared by reference, so if the view has been re-tagged for another
            // request, the stale result is cached but not shown.
            if ((loadTask.view.getTag() == loadTask.data) && (loadTask.result != null))
            {
                try
                {
                    loader.display(loadTask.view, loadTask.result);
                }
                catch (Throwable e)
                {
                    Logger.error(e);
                }
            }
            break;
        case 2:
            loader.clearCache();
            break;
        }

    }
}
