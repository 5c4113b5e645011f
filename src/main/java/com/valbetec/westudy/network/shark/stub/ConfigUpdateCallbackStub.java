/*
 * Receiving side of ConfigUpdateCallback. onTransact decodes incoming transactions into calls to
 * the subclass's onConfigUpdated. asInterface turns an IBinder into a usable ConfigUpdateCallback:
 * it returns a local object when queryLocalInterface gives one, and a ConfigUpdateCallbackProxy
 * otherwise. The transaction code and the argument order must match ConfigUpdateCallbackProxy.
 */
package com.valbetec.westudy.network.shark.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ConfigUpdateCallbackStub extends Binder implements ConfigUpdateCallback {

    public static ConfigUpdateCallback asInterface(IBinder obj) {
        // A null binder gives a null callback rather than a proxy around null.
        if (obj == null) {
            return null;
        } else {
            IInterface iin = obj.queryLocalInterface("com.valbetec.westudy.network.shark.stub.IConfigUpdateCallback");
            return (iin instanceof ConfigUpdateCallback) ? (ConfigUpdateCallback) iin : new ConfigUpdateCallbackProxy(obj);
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Answers the framework's descriptor query with the same string used for the interface
            // token.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.valbetec.westudy.network.shark.stub.IConfigUpdateCallback");
                return true;
            }
            case TRANSACTION_onConfigUpdated: {
                // Throws SecurityException when the caller's token does not match this descriptor,
                // before any arguments are read.
                data.enforceInterface("com.valbetec.westudy.network.shark.stub.IConfigUpdateCallback");
                int _arg0 = data.readInt();
                int _arg1 = data.readInt();
                this.onConfigUpdated(_arg0, _arg1);
                // Writes the no-exception header that ConfigUpdateCallbackProxy's readException
                // expects.
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes go to Binder's default handling, which reports them as not
                // handled.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * The first user transaction code, shared with the proxy, which sends it for onConfigUpdated.
     */
    static final int TRANSACTION_onConfigUpdated = IBinder.FIRST_CALL_TRANSACTION;
}
