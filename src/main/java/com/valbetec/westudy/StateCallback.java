/*
 * Binder interface for reporting an integer state change across processes.
 */
package com.valbetec.westudy;

import android.os.IInterface;
import android.os.RemoteException;

public interface StateCallback extends IInterface {
	public abstract void onStateChanged(int state) throws RemoteException;
}
