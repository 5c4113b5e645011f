/*
 * Client-side proxy that sends onStateChanged to a remote StateCallback as blocking transaction 1
 * carrying the int state.
 */
package com.valbetec.westudy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class StateCallbackProxy implements StateCallback {
	private IBinder remote;

	StateCallbackProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public void onStateChanged(int state) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.valbetec.westudy.IStateCallback");
			data.writeInt(state);
			this.remote.transact(1, data, reply, 0);
			// Rethrows an exception recorded by the receiving side in the reply; the call waits
			// for that reply.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
