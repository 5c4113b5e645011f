/*
 * Binder interface for registering two kinds of listener with a service: a SoftwareUpdateCallback
 * and a ConfigUpdateCallback.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateCheckService extends IInterface {

    public void registerUpdateCallback(SoftwareUpdateCallback callback) throws RemoteException;

    public void registerConfigCallback(ConfigUpdateCallback callback) throws RemoteException;
}
