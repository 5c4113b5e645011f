/*
 * Client-side proxy that turns ParseService calls into Parcel transactions on the wrapped IBinder,
 * each headed by the IParseService interface token.
 */
package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ParseServiceProxy implements ParseService {
	private IBinder remote;

	ParseServiceProxy(IBinder binder) {
		remote = binder;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void parse(String url, String rule, Bundle bundle, ParseResultCallback callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.valbetec.westudy.IParseService");
			data.writeString(url);
			data.writeString(rule);
			// A 1 or 0 flag tells the reader whether a bundle follows; a null bundle is sent as
			// the flag 0 alone.
			if (bundle != null) {
				data.writeInt(1);
				bundle.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
			// Code 1 is one-way with no reply parcel, so the call returns without waiting and
			// remote failures are not reported here.
			remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void cancel() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.valbetec.westudy.IParseService");
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

}
