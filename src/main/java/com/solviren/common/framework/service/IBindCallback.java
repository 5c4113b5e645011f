/*
 * Binder interface with one call that delivers a bound IBinder across processes. Stub is the
 * receiving side: it checks the interface token, reads the binder and calls onBound. Proxy writes
 * the token and the binder and waits for the reply. asInterface returns the local Stub when caller
 * and callee share a process, so no parceling happens.
 */
package com.solviren.common.framework.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 组件绑定结果的跨进程回调
 */
public interface IBindCallback extends IInterface {
    /**
     * Written as the interface token and checked by enforceInterface, so both processes must carry
     * the same string.
     */
    String DESCRIPTOR = "com.solviren.common.framework.service.IBindCallback";
    int TRANSACTION_onBound = IBinder.FIRST_CALL_TRANSACTION;

    void onBound(IBinder binder) throws RemoteException;

    abstract class Stub extends Binder implements IBindCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IBindCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from the same process yields the Stub object itself, so onBound runs as a
            // direct call.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBindCallback) {
                return (IBindCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_onBound) {
                data.enforceInterface(DESCRIPTOR);
                // The binder may be null and is handed on as it arrives.
                onBound(data.readStrongBinder());
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBindCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onBound(IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(binder);
                    // Flags 0 make this a blocking call: the caller waits until onBound has
                    // returned in the other process.
                    remote.transact(TRANSACTION_onBound, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
