/*
 * Receiving side of ResultCallback: a subclass implements onResult, and onTransact unpacks
 * transaction 1 and calls it. asInterface returns the in-process object when the binder has one
 * registered and otherwise wraps the binder in ResultCallbackProxy.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ResultCallbackStub extends Binder implements ResultCallback {

	public ResultCallbackStub() {
		// Registers this object under the descriptor that asInterface queries, so in-process
		// callers skip parceling.
		this.attachInterface(this, "com.valbetec.westudy.IResultCallback");
	}

	/**
	 * Cast android IBinder interface to Java interface
	 * 
	 * @param binder the binder to wrap
	 * @return ResultCallback
	 */
	public static ResultCallback asInterface(IBinder binder) {
		if (binder == null)
			return null;
		IInterface iin = binder.queryLocalInterface("com.valbetec.westudy.IResultCallback");
		if ((iin != null) && ((iin instanceof ResultCallback))) {
			return ((ResultCallback) iin);
		}
		return new ResultCallbackProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.valbetec.westudy.IResultCallback");
			return true;
		}
		case 1: {
			// Throws if the token written by the proxy doesn't match this descriptor.
			data.enforceInterface("com.valbetec.westudy.IResultCallback");
			String result = data.readString();
			onResult(result);
			reply.writeNoException();
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

}
