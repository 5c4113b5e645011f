/*
 * Holds the binder returned by an Android service binding, and lets a caller start and bind the
 * service and, off the main thread, block briefly until the binder arrives. The two framework
 * callbacks store or clear the binder and wake any thread waiting on this object's monitor, which
 * connect uses for its timed wait.
 */
package com.solviren.common.framework.service.binding;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.framework.utils.ProcessVerifior;
import com.solviren.common.utils.packages.Logger;

class KServiceConnection implements ServiceConnection {

    /**
     * Written only by the two callbacks, but a non-null value alone does not count as connected,
     * because isConnected also checks that the binder is alive and answers a ping.
     */
    private IBinder binder = null;

    @Override
    public void onServiceConnected(ComponentName arg0, IBinder arg1) {
        Logger.log("framework", "King  KService connected");
        binder = arg1;
        Logger.log("framework", "[KServiceConnection : connectTaskService ]  notifyAll before - " + toString());
        synchronized (this) {
            // Wakes a thread parked in connect's wait(3000), so that it returns as soon as the
            // binder is set instead of sleeping the full three seconds.
            notifyAll();
            Logger.log("framework", "[KServiceConnection : connectTaskService ]  notifyAll done - " + toString());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
        Logger.log("framework", "King  KService disconnected");
        binder = null;
        synchronized (this) {
            // Waiters are woken on disconnect too, so they re-check and see that the service is
            // not connected.
            notifyAll();
        }
    }

    public boolean isConnected() {
        return binder != null && binder.isBinderAlive() && binder.pingBinder();
    }

    public IBinder getBinder() {
        return isConnected() ? binder : null;
    }

    public void connect(Intent intent) {
        // Does nothing when the service is already connected or there is no intent; otherwise the
        // service is both started and bound.
        if (!isConnected() && intent != null) {
            ServiceLauncher.startService(intent);
            ServiceLauncher.bindService(intent, this);

            // Android delivers onServiceConnected on the main thread, so waiting there would hold
            // up the very callback being waited for; on that thread connect simply returns.
            if (!ProcessVerifior.isMainThread()) {
                synchronized (this) {
                    // The check is repeated under the lock so that a callback which ran before the
                    // lock was taken is not missed. Interrupts are ignored, so callers must check
                    // isConnected afterwards.
                    if (!isConnected()) {
                        try {
                            Logger.log("framework", "[KServiceConnection : connectTaskService ]  wait before - " + toString());
                            wait(3000);
                            Logger.log("framework", "[KServiceConnection : connectTaskService ]  wait ok - " + toString());
                        } catch (InterruptedException e) {
                            // ignore exception
                        }
                    }
                }
            }
        }
    }
}
