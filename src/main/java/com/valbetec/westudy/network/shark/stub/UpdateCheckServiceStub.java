/*
 * Service side of UpdateCheckService. The constructor registers the object under its descriptor,
 * and asInterface returns that object locally or wraps a remote binder in UpdateCheckServiceProxy.
 * onTransact chooses by transaction code which registration to perform. It wraps the received
 * binder with the matching callback stub's asInterface, calls the subclass's method and writes a
 * no-exception reply.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UpdateCheckServiceStub extends Binder implements UpdateCheckService {

    public UpdateCheckServiceStub() {
        this.attachInterface(this, "com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
    }

    public static UpdateCheckService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
            // A same-process binder returns the registered object itself; any other binder is
            // wrapped so that calls go through transact.
            return (iin instanceof UpdateCheckService) ? (UpdateCheckService) iin : new UpdateCheckServiceProxy(obj);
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
                reply.writeString("com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
                return true;
            }
            case TRANSACTION_registerUpdateCallback: {
                data.enforceInterface("com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
                // The binder is wrapped as a SoftwareUpdateCallback, either the local object or a
                // proxy; a null binder gives null.
                SoftwareUpdateCallback _arg0 = SoftwareUpdateCallbackStub.asInterface(data.readStrongBinder());
                this.registerUpdateCallback(_arg0);
                // Writes the header that UpdateCheckServiceProxy's readException checks.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_registerConfigCallback: {
                data.enforceInterface("com.valbetec.westudy.network.shark.stub.IUpdateCheckService");
                // The binder is wrapped as a ConfigUpdateCallback, either a local one or a
                // ConfigUpdateCallbackProxy, depending on what queryLocalInterface returns.
                ConfigUpdateCallback _arg1 = ConfigUpdateCallbackStub.asInterface(data.readStrongBinder());
                this.registerConfigCallback(_arg1);
                reply.writeNoException();
                return true;
            }
            default: {
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * The two codes must stay distinct and match the proxy: FIRST_CALL_TRANSACTION selects
     * registerUpdateCallback and the next value selects registerConfigCallback.
     */
    static final int TRANSACTION_registerUpdateCallback = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_registerConfigCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
}
