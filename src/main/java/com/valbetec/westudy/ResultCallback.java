/*
 * Binder interface for handing one string result back across processes.
 */
package com.valbetec.westudy;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
	public abstract void onResult(String result) throws RemoteException;
}
