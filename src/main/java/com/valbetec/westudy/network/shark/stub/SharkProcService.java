/*
 * Binder interface for execute, which takes an int, two strings, two optional Bundles and an
 * optional SharkProcCallback binder.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SharkProcService extends IInterface {

    public void execute(int actionId, String extData, String extData2, Bundle params, Bundle result, SharkProcCallback callback) throws RemoteException;
}
