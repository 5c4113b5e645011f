/*
 * Binder interface through which a config update is reported as two ints, source and request.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.IInterface;
import android.os.RemoteException;

public interface ConfigUpdateCallback extends IInterface {

    public void onConfigUpdated(int source, int request) throws RemoteException;
}
