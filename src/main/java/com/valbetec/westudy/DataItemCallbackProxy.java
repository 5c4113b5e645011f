package com.valbetec.westudy;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class DataItemCallbackProxy implements DataItemCallback {
	private IBinder remote;

	DataItemCallbackProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public void onDataItem(Bundle bundle) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.valbetec.westudy.IDataItemCallback");
			if (bundle != null) {
				data.writeInt(1);
				bundle.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			// One-way: the stub writes no reply.
			this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
