/*
 * Client-side proxy that sends onProcResult to a remote SharkProcCallback as a one-way Binder
 * call. The result Bundle goes first, prefixed by a presence int, followed by the request id and
 * the status. No reply parcel is used, so the call does not wait for the receiver.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SharkProcCallbackProxy implements SharkProcCallback {

    private IBinder remote;

    SharkProcCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onProcResult(Bundle result, int requestId, int status) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.valbetec.westudy.network.shark.stub.ISharkProcCallback");
            // A leading 1 means a Bundle follows and 0 means null, so the stub can rebuild a null
            // result as null.
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(requestId);
            data.writeInt(status);
            // FLAG_ONEWAY with a null reply means transact returns without waiting, and exceptions
            // thrown in the receiver's onProcResult are not sent back here.
            remote.transact(SharkProcCallbackStub.TRANSACTION_onProcResult, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Only one parcel was obtained, so only the data parcel is recycled.
            data.recycle();
        }
    }
}
