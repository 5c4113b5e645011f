package com.valbetec.westudy.network.shark.stub;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SoftwareUpdateCallbackProxy implements SoftwareUpdateCallback {

    private IBinder remote;

    SoftwareUpdateCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Synchronous call; the stub answers with writeNoException.
     */
    @Override
    public void onUpdateResult(Bundle result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.valbetec.westudy.network.shark.stub.ISoftwareUpdateCallback");
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(SoftwareUpdateCallbackStub.TRANSACTION_onUpdateResult, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
