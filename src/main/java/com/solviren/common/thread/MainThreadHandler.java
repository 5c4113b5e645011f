/*
 * Lazily created singleton Handler bound to the main Looper, so its messages are handled on the UI
 * thread. Message code 1 shows msg.obj as a toast, long if arg1 is nonzero and short otherwise.
 * Code 2 runs msg.obj as a Runnable, and other codes are ignored. Errors from a toast or a
 * callback are logged and do not propagate out of handleMessage.
 */
package com.solviren.common.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.solviren.common.utils.packages.Logger;

import lanlalin.context.KComSdk;

public class MainThreadHandler extends Handler
{

    // MainThread Handler
    private static volatile MainThreadHandler instance = null;

    private static final Object toastLock = new Object();
    
    private static final Object callbackLock = new Object();

    /**
     * MainHandler 单例
     */

    public static MainThreadHandler getInstance()
    {
        if (instance == null)
        {
            synchronized (MainThreadHandler.class)
            {
                if (instance == null)
                {
                    // Double-checked against the volatile field, so only one handler is built even
                    // if several threads call this at the same time.
                    instance = new MainThreadHandler(Looper.getMainLooper());
                }
            }
        }

        return instance;
    }

    private MainThreadHandler(Looper looper)
    {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg == null)
        {
            return;
        }

        switch (msg.what)
        {
            case 1:
                // show toast
                try
                {
                    // String is tested first, and any other CharSequence is passed as is. Other
                    // object types show nothing.
                    if (msg.obj instanceof String)
                    {
                        Toast.makeText(KComSdk.getContext(), msg.obj.toString(), msg.arg1 != 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                                .show();
                    }
                    else if (msg.obj instanceof CharSequence)
                    {
                        Toast.makeText(KComSdk.getContext(), (CharSequence) msg.obj, msg.arg1 != 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT)
                                .show();
                    }

                }
                catch (Throwable e)
                {
                    Logger.error(e);
                }
                break;
            case 2:
                // with callback
                if (msg.obj != null && msg.obj instanceof Runnable)
                {
                    try
                    {
                        ((Runnable) msg.obj).run();
                    }
                    catch (Throwable e)
                    {
                        Logger.error(e);
                    }
                }
                break;

            default:
                break;
        }
    }
}
