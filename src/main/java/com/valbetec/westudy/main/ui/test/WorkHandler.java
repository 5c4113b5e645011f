/*
 * Handler on the panel's background looper that runs queued Runnables one at a time.
 */
package com.valbetec.westudy.main.ui.test;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class WorkHandler extends Handler
{
    final TestServerPanel panel;
    WorkHandler(TestServerPanel panel, Looper looper)
    {
        super(looper);
        this.panel = panel;
    }

    public void handleMessage(Message message)
    {
        // The base Handler.handleMessage does nothing, so calling it first has no effect on the
        // work below.
        super.handleMessage(message);

        if(message != null)
        {
            switch(message.what)
            {
                // Only what 1, as set by postToWorker, is handled; other values fall through the
                // switch.
                case 1:
                    try
                    {
                        // Each task waits 100 ms on this thread, so queued tasks start at least
                        // 100 ms apart.
                        Thread.sleep(100);
                        // A non-Runnable obj throws ClassCastException, and a null obj throws
                        // NullPointerException. Both are caught below, as are exceptions from
                        // run(), so the looper keeps processing later messages.
                        Runnable r = (Runnable) message.obj;
                        r.run();
                    }catch (Throwable t)
                    {
                        // failures of test tasks are ignored
                    }

                    break;
            }
        }
    }
}
