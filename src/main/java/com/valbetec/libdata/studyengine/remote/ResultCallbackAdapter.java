/*
 * Turns a boolean outcome into a ResultCallback call: true reports null, false reports an error
 * message, and a RemoteException from the receiving side is dropped.
 */
package com.valbetec.libdata.studyengine.remote;

import android.os.RemoteException;

import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;
import com.valbetec.westudy.ResultCallback;

class ResultCallbackAdapter
        implements BooleanCallback
{
    final ResultCallback callback;
    final StudyBinder service;

    ResultCallbackAdapter(StudyBinder binder, ResultCallback cb)
    {
        service = binder;
        callback = cb;
    }

    @Override
    public void onResult(boolean bool)
    {
        try
        {
            // With a null callback the outcome goes nowhere.
            if (callback != null)
                if (bool)
                    callback.onResult(null);
                else
                    callback.onResult("error while communicating with cloud");
        }
        catch (RemoteException e) {
        }
    }
}
