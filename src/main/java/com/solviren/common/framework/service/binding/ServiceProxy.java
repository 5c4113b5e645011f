/*
 * Gives callers a typed service interface, either directly when MyApplication's delegate type
 * equals this proxy's process type, or through a lazily created binder connection otherwise.
 * Subclasses supply the process type, the local instance, the conversion from binder to interface,
 * and the bind intent.
 */
package com.solviren.common.framework.service.binding;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.solviren.common.app.MyApplication;

public abstract class ServiceProxy<T extends IInterface> {

    private KServiceConnection connection = null;

    protected abstract int getProcessType();

    protected abstract T asInterface(IBinder binder);

    protected abstract T getLocalService();

    protected abstract Intent createBindIntent();

    public T getService() {
        T service = null;

        if (MyApplication.getDelegateType() == getProcessType()) {
            service = getLocalService();
        } else {
            // One connection is created per proxy and reused on later calls.
            if (connection == null) {
                connection = new KServiceConnection();
            }

            if (connection.isConnected()) {
                IBinder binder = connection.getBinder();
                service = asInterface(binder);
            } else {
                // When the service is not connected, one connect attempt is made. It may block up
                // to three seconds, or return at once on the main thread, so getService can return
                // null and callers must handle that.
                Intent intent = createBindIntent();
                if (intent != null) {
                    connection.connect(intent);
                }

                if (connection.isConnected()) {
                    IBinder binder = connection.getBinder();
                    service = asInterface(binder);
                }
            }
        }

        return service;
    }
}
