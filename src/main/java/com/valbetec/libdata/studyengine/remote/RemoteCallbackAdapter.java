/*
 * Adapts an IntCallback result to a remote StateCallback by forwarding the integer to
 * onStateChanged whenever a StateCallback was supplied.
 */
package com.valbetec.libdata.studyengine.remote;

import android.os.RemoteException;

import com.valbetec.libdata.studyengine.cloud.callback.IntCallback;
import com.valbetec.westudy.StateCallback;

class RemoteCallbackAdapter implements IntCallback {
    final StudyBinder binder;
    final StateCallback stateCallback;

    RemoteCallbackAdapter(StudyBinder studyBinder, StateCallback stateCallback) {
        this.binder = studyBinder;
        this.stateCallback = stateCallback;
    }

    @Override
    public void onResult(int i) {
        // A null StateCallback is allowed; the result is then dropped.
        if (this.stateCallback != null) {
            try {
                // A RemoteException from the other process is caught and discarded, so onResult
                // returns normally.
                this.stateCallback.onStateChanged(i);
            } catch (RemoteException e) {
            }
        }
    }
}
