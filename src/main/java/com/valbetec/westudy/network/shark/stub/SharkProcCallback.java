/*
 * Binder interface that delivers a Bundle result together with an int request id and an int
 * status.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SharkProcCallback extends IInterface {

    public void onProcResult(Bundle result, int requestId, int status) throws RemoteException;
}
