/*
 * Receiving side of SoftwareUpdateCallback. The constructor registers the object under its
 * descriptor, and asInterface returns that object locally or wraps a remote binder in
 * SoftwareUpdateCallbackProxy. onTransact checks the token, rebuilds the optional Bundle and calls
 * the subclass's onUpdateResult. It then writes a no-exception reply for a caller that waits.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SoftwareUpdateCallbackStub extends Binder implements SoftwareUpdateCallback {

    public SoftwareUpdateCallbackStub() {
        // Registering the descriptor is what lets queryLocalInterface return this object for
        // in-process callers.
        this.attachInterface(this, "com.valbetec.westudy.network.shark.stub.ISoftwareUpdateCallback");
    }

    public static SoftwareUpdateCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("com.valbetec.westudy.network.shark.stub.ISoftwareUpdateCallback");
            // A local object of the right type is returned as it is, and any other binder is
            // wrapped in SoftwareUpdateCallbackProxy.
            return (iin instanceof SoftwareUpdateCallback) ? (SoftwareUpdateCallback) iin : new SoftwareUpdateCallbackProxy(obj);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.valbetec.westudy.network.shark.stub.ISoftwareUpdateCallback");
                return true;
            }
            case TRANSACTION_onUpdateResult: {
                data.enforceInterface("com.valbetec.westudy.network.shark.stub.ISoftwareUpdateCallback");
                Bundle _arg0;
                // A presence int of 0 gives a null result, and any other value means a Bundle
                // follows.
                if (0 != data.readInt()) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }

                this.onUpdateResult(_arg0);
                // Writes the no-exception header to the reply parcel, so a caller that reads the
                // reply sees a normal return.
                reply.writeNoException();
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * The first user transaction code, the only call this interface defines.
     */
    static final int TRANSACTION_onUpdateResult = IBinder.FIRST_CALL_TRANSACTION;
}
