/*
 * Client-side proxy for UpdateCheckService that sends each registration as a synchronous Binder
 * call. Each call carries the callback's binder so the service can call back across processes.
 * Each waits for the reply and rethrows any remote exception, and its two parcels are recycled in
 * finally.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class UpdateCheckServiceProxy implements UpdateCheckService {

    private IBinder remote;

    UpdateCheckServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerUpdateCallback(SoftwareUpdateCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
            // Only the binder crosses the process boundary, and a null callback is sent as a null
            // binder. The service rebuilds it with SoftwareUpdateCallbackStub.asInterface.
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            // Flags 0 makes this a two-way call, so transact blocks until the service has run
            // registerUpdateCallback.
            remote.transact(UpdateCheckServiceStub.TRANSACTION_registerUpdateCallback, data, reply, 0);
            // Rethrows an exception that the service recorded while registering.
            reply.readException();
        } finally {
            // Both parcels are recycled even if transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerConfigCallback(ConfigUpdateCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
            // Same encoding as registerUpdateCallback, but under the second transaction code, so
            // the service dispatches it to registerConfigCallback.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(UpdateCheckServiceStub.TRANSACTION_registerConfigCallback, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
