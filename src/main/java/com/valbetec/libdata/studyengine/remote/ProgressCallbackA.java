package com.valbetec.libdata.studyengine.remote;

import android.os.RemoteException;

import com.valbetec.libdata.studyengine.cloud.callback.IntCallback;
import com.valbetec.westudy.StateCallback;

class ProgressCallbackA
        implements IntCallback
{
    final StateCallback callback;
    final StudyBinder service;

    ProgressCallbackA(StudyBinder binder, StateCallback stateCb)
    {
        service = binder;
        callback = stateCb;
    }

    @Override
    public void onResult(int state)
    {
        if (callback != null) {
            try {
                callback.onStateChanged(state);
            }
            catch (RemoteException e) {
            }
        }
    }
}
