/*
 * Receiving side of TopicService: onTransact checks the ITopicService token, reads arguments in
 * the order the proxy wrote them, then calls updateTopicList for code 1 or queryTopic for code 2.
 * asInterface returns the registered local object or wraps the binder in TopicServiceProxy.
 */
package com.valbetec.westudy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class TopicServiceStub extends Binder implements TopicService {

	public TopicServiceStub() {
		// Registers this object so asInterface finds it through queryLocalInterface without
		// parceling.
		this.attachInterface(this, "com.valbetec.westudy.ITopicService");
	}

	/**
	 * Cast android native IBinder interface to Java interface
	 * 
	 * @param binder the binder to wrap
	 * @return TopicService
	 */
	public static TopicService asInterface(IBinder binder) {
		if (binder == null)
			return null;
		IInterface iin = binder.queryLocalInterface("com.valbetec.westudy.ITopicService");
		if ((iin != null) && ((iin instanceof TopicService))) {
			return ((TopicService) iin);
		}
		return new TopicServiceProxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString("com.valbetec.westudy.ITopicService");
			return true;
		}
		case 1: {
			data.enforceInterface("com.valbetec.westudy.ITopicService");
			List<String> uri = data.createStringArrayList();
			updateTopicList(uri);
			// Nothing is written to the reply, matching the proxy's one-way calls that pass no
			// reply parcel.
			return true;
		}
		case 2: {
			data.enforceInterface("com.valbetec.westudy.ITopicService");
			String keywords = data.readString();
			long startDate = data.readLong();
			long endDate = data.readLong();
			// The callback binder is wrapped back into a DataItemCallback, or null when none was
			// sent.
			DataItemCallback callback = DataItemCallbackStub.asInterface(data.readStrongBinder());
			queryTopic(keywords, startDate, endDate, callback);
			return true;
		}
		}
		return super.onTransact(code, data, reply, flags);
	}

}
