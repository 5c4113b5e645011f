/*
 * Client-side proxy that sends execute to a remote SharkProcService as a one-way Binder call. It
 * writes the int, the two strings, each Bundle with a presence int, and the callback's binder, in
 * the order that SharkProcServiceStub reads them. Because the call is one-way, it neither waits
 * for nor reads a reply.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SharkProcServiceProxy implements SharkProcService {

    private IBinder remote;

    SharkProcServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void execute(int requestId, String pkgName, String type, Bundle params, Bundle result, SharkProcCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.valbetec.westudy.network.shark.stub.ISharkProcService");
            data.writeInt(requestId);
            data.writeString(pkgName);
            data.writeString(type);
            // Each Bundle is prefixed by 1 when present and 0 when null. With params null and
            // result present, the parcel holds 0 for params, then 1 followed by the result Bundle.
            if (params != null) {
                data.writeInt(1);
                params.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Sends the callback's own binder so the remote side can call back into it; a null
            // callback is sent as a null binder.
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            // FLAG_ONEWAY and a null reply make this return at once, so remote failures are not
            // reported to the caller.
            remote.transact(SharkProcServiceStub.TRANSACTION_execute, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
