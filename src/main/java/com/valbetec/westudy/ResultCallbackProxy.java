/*
 * Client-side proxy that delivers onResult to a remote ResultCallback as blocking transaction 1 on
 * the wrapped binder.
 */
package com.valbetec.westudy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ResultCallbackProxy implements ResultCallback {
	private IBinder remote;

	ResultCallbackProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public void onResult(String result) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.valbetec.westudy.IResultCallback");
			data.writeString(result);
			this.remote.transact(1, data, reply, 0);
			// Rethrows an exception the stub recorded in the reply, so remote failures surface to
			// the caller.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
