/*
 * Binder glue for IComponentService. The abstract stub receives transactions, checks the interface
 * token, unpacks an optional Intent, a callback binder or a class name, and calls the subclass
 * method. The nested Proxy writes the same layout on the caller side. Both sides must use the same
 * transaction codes and field order, or a call is decoded as the wrong method.
 */
package com.solviren.common.framework.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IComponentService 的 Binder 端与跨进程代理
 */
public abstract class ComponentServiceStub extends Binder implements IComponentService {
    /**
     * Codes run in sequence from FIRST_CALL_TRANSACTION; Proxy and onTransact share these
     * constants, so a code must not be changed on one side only.
     */
    static final int TRANSACTION_startComponent = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_stopComponent = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_bindComponent = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_releaseComponent = IBinder.FIRST_CALL_TRANSACTION + 3;

    public ComponentServiceStub() {
        // Links this object to DESCRIPTOR so queryLocalInterface finds it when the binder is used
        // in its own process.
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * 同进程时直接返回本地对象，否则返回代理
     */
    public static IComponentService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IComponentService) {
            return (IComponentService) local;
        }
        return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case TRANSACTION_startComponent:
                // Throws SecurityException if the parcel's interface token does not match
                // DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                startComponent(readIntent(data));
                break;
            case TRANSACTION_stopComponent:
                data.enforceInterface(DESCRIPTOR);
                stopComponent(readIntent(data));
                break;
            case TRANSACTION_bindComponent:
                data.enforceInterface(DESCRIPTOR);
                Intent intent = readIntent(data);
                // The Intent is read before the callback binder because Proxy.bindComponent writes
                // them in that order.
                bindComponent(intent, IBindCallback.Stub.asInterface(data.readStrongBinder()));
                break;
            case TRANSACTION_releaseComponent:
                data.enforceInterface(DESCRIPTOR);
                releaseComponent(data.readString());
                break;
            // Unknown codes get Binder's default handling, such as interface-descriptor queries.
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // reply is null for one-way calls; otherwise an empty exception header tells Proxy.call
        // that the call succeeded.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    private static Intent readIntent(Parcel data) {
        // A leading int marks presence: 0 means null, and any other value means an Intent follows.
        return data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
    }

    private static void writeIntent(Parcel data, Intent intent) {
        if (intent != null) {
            data.writeInt(1);
            intent.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
    }

    private static class Proxy implements IComponentService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /**
         * Recycles both parcels after the call, so callers must not touch data afterwards;
         * readException rethrows an exception that the remote side wrote.
         */
        private void call(int code, Parcel data) throws RemoteException {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes the call synchronous, so it waits for the reply.
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void startComponent(Intent intent) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeIntent(data, intent);
            call(TRANSACTION_startComponent, data);
        }

        @Override
        public void stopComponent(Intent intent) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeIntent(data, intent);
            call(TRANSACTION_stopComponent, data);
        }

        @Override
        public void bindComponent(Intent intent, IBindCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            writeIntent(data, intent);
            // A null callback is sent as a null binder, which IBindCallback.Stub.asInterface on
            // the receiving side turns back into null.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            call(TRANSACTION_bindComponent, data);
        }

        @Override
        public void releaseComponent(String clsName) throws RemoteException {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(DESCRIPTOR);
            // releaseComponent carries only the class name, with no Intent.
            data.writeString(clsName);
            call(TRANSACTION_releaseComponent, data);
        }
    }
}
