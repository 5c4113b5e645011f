/*
 * Receiving side of SharkProcService. The constructor registers the object under its descriptor,
 * and asInterface returns the local object or wraps a remote binder in SharkProcServiceProxy.
 * onTransact unparcels the six arguments of execute in the proxy's write order, turning the
 * callback binder into a SharkProcCallback. It then calls the subclass's execute and writes the
 * result Bundle to the reply parcel.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SharkProcServiceStub extends Binder implements SharkProcService {

    public SharkProcServiceStub() {
        this.attachInterface(this, "com.valbetec.westudy.network.shark.stub.ISharkProcService");
    }

    /**
     * A null binder gives null; a same-process binder returns the registered object itself, and
     * any other binder gets a proxy.
     */
    public static SharkProcService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("com.valbetec.westudy.network.shark.stub.ISharkProcService");
            return (iin instanceof SharkProcService) ? (SharkProcService) iin : new SharkProcServiceProxy(obj);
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
                reply.writeString("com.valbetec.westudy.network.shark.stub.ISharkProcService");
                return true;
            }
            case TRANSACTION_execute: {
                data.enforceInterface("com.valbetec.westudy.network.shark.stub.ISharkProcService");
                // Read order must mirror SharkProcServiceProxy exactly: the int, the two strings,
                // the params presence flag and Bundle, the result presence flag and Bundle, then
                // the binder. A shift of one field would misread every field after it.
                int _arg0 = data.readInt();
                String _arg1 = data.readString();
                String _arg2 = data.readString();
                Bundle _arg3;
                // A nonzero presence int means a Bundle follows; 0 gives null and no Bundle data
                // is consumed.
                if (0 != data.readInt()) {
                    _arg3 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg3 = null;
                }

                Bundle _arg4;
                if (0 != data.readInt()) {
                    _arg4 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg4 = null;
                }

                // The received binder is wrapped through SharkProcCallbackStub.asInterface, so a
                // null binder yields a null callback and execute must handle that.
                SharkProcCallback _arg5 = SharkProcCallbackStub.asInterface(data.readStrongBinder());
                this.execute(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
                // Writes the result Bundle after execute has run, so changes made to it inside
                // execute are included. A null result is written as a single 0.
                if (_arg4 != null) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the Bundle as a
                    // value being returned.
                    _arg4.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }

                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * The first user transaction code, matched by the proxy for execute.
     */
    static final int TRANSACTION_execute = IBinder.FIRST_CALL_TRANSACTION;
}
