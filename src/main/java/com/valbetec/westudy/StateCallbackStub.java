/*
 * Receiving side of StateCallback: onTransact reads the int of transaction 1 and passes it to the
 * subclass's onStateChanged. asInterface returns a registered local StateCallback or else wraps
 * the binder in StateCallbackProxy.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StateCallbackStub extends Binder implements StateCallback {

	public static StateCallback asInterface(IBinder binder) {
		if (binder == null)
			return null;
		IInterface iin = binder.queryLocalInterface("com.valbetec.westudy.IStateCallback");
		if ((iin != null) && ((iin instanceof StateCallback))) {
			return ((StateCallback) iin);
		}
		return new StateCallbackProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		// Answers the framework's descriptor query.
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.valbetec.westudy.IStateCallback");
			return true;
		}
		case 1: {
			data.enforceInterface("com.valbetec.westudy.IStateCallback");
			onStateChanged(data.readInt());
			// Marks success in the reply, which the proxy's readException checks before returning.
			reply.writeNoException();
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}
}
