/*
 * Client-side proxy that marshals TopicService calls onto the wrapped binder; both go out one-way
 * with no reply parcel, so they return without waiting and remote failures are not reported back.
 */
package com.valbetec.westudy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

class TopicServiceProxy implements TopicService {
	private IBinder remote;

	TopicServiceProxy(IBinder binder) {
		this.remote = binder;
	}

	@Override
	public IBinder asBinder() {
		return this.remote;
	}

	@Override
	public void updateTopicList(List<String> uri) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {

			data.writeInterfaceToken("com.valbetec.westudy.ITopicService");
			// Written as a string list; the stub rebuilds it with createStringArrayList.
			data.writeStringList(uri);
			this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void queryTopic(String keywords, long startDate, long endDate, DataItemCallback callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.valbetec.westudy.ITopicService");
			data.writeString(keywords);
			data.writeLong(startDate);
			data.writeLong(endDate);
			// A null callback travels as a null binder, which the stub's asInterface turns back
			// into null.
			data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
			this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
