/*
 * Client-side proxy that sends onConfigUpdated across a Binder to a remote ConfigUpdateCallback.
 * The call is synchronous: it waits for the reply parcel and rethrows any exception the remote
 * side recorded.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class ConfigUpdateCallbackProxy implements ConfigUpdateCallback {

    private IBinder remote;

    ConfigUpdateCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onConfigUpdated(int source, int request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            // The token must equal the descriptor that ConfigUpdateCallbackStub checks with
            // enforceInterface, or the receiving side rejects the call.
            data.writeInterfaceToken("com.valbetec.westudy.network.shark.stub.IConfigUpdateCallback");
            // Written in the order source then request, which is the order the stub reads them
            // back.
            data.writeInt(source);
            data.writeInt(request);
            remote.transact(ConfigUpdateCallbackStub.TRANSACTION_onConfigUpdated, data, reply, 0);
            // Rethrows an exception that the remote onConfigUpdated reported through the reply
            // parcel.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
