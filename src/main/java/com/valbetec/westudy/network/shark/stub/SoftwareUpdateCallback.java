/*
 * Binder interface that delivers an update result as a single Bundle, which may be null.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SoftwareUpdateCallback extends IInterface {

    public void onUpdateResult(Bundle result) throws RemoteException;
}
