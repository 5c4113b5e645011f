/*
 * Receiving side of SharkProcCallback. The constructor registers the object under its descriptor.
 * asInterface returns that same object for a local binder and a SharkProcCallbackProxy for a
 * remote one. onTransact reads the Bundle, request id and status in the order the proxy writes
 * them and passes them to the subclass's onProcResult.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SharkProcCallbackStub extends Binder implements SharkProcCallback {

    public SharkProcCallbackStub() {
        // Registering the descriptor lets queryLocalInterface on this binder return the object
        // itself, so in-process callers skip parceling.
        this.attachInterface(this, "com.valbetec.westudy.network.shark.stub.ISharkProcCallback");
    }

    public static SharkProcCallback asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("com.valbetec.westudy.network.shark.stub.ISharkProcCallback");
            // A local object of the right type is used directly; anything else is wrapped so that
            // calls go through transact.
            return (iin instanceof SharkProcCallback) ? (SharkProcCallback) iin : new SharkProcCallbackProxy(obj);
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
                reply.writeString("com.valbetec.westudy.network.shark.stub.ISharkProcCallback");
                return true;
            }
            case TRANSACTION_onProcResult: {
                data.enforceInterface("com.valbetec.westudy.network.shark.stub.ISharkProcCallback");
                Bundle _arg0;
                // Reads the presence int first: 0 gives a null Bundle, any other value means a
                // Bundle follows and is unparceled.
                if (0 != data.readInt()) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }

                // Request id, then status, the order SharkProcCallbackProxy writes them.
                int _arg1 = data.readInt();
                int _arg2 = data.readInt();
                this.onProcResult(_arg0, _arg1, _arg2);
                // No exception header is written, since the one-way call from the proxy passes no
                // reply parcel to read it from.
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * The first user transaction code, which the proxy also uses.
     */
    static final int TRANSACTION_onProcResult = FIRST_CALL_TRANSACTION;
}
