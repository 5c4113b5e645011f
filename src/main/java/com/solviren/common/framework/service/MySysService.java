/*
 * Android service hosting components: onCreate builds a ServiceHost tied to this service, and each
 * start command and bind request is handed straight to that host, which supplies the binder. The
 * static helpers use the application context, so callers need none of their own; failures are
 * logged, and bind then returns false.
 */
package com.solviren.common.framework.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solviren.common.app.MyApplication;
import com.solviren.common.utils.packages.Logger;

/**
 * 承载 BaseService 组件的 Android 服务；绑定时交出 ServiceHost 的 ServiceStub
 */
public class MySysService extends Service {

    private ServiceHost host;

    public static void start() {
        try {
            Context context = MyApplication.getAppContext();
            context.startService(new Intent(context, MySysService.class));
        } catch (Throwable e) {
            Logger.logError("framework", e);
        }
    }

    public static boolean bind(ServiceConnection connection, int flags) {
        try {
            Context context = MyApplication.getAppContext();
            return context.bindService(new Intent(context, MySysService.class), connection, flags);
        } catch (Throwable e) {
            Logger.logError("framework", e);
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        host = new ServiceHost(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        host.onStartCommand(intent, startId);
        // START_STICKY asks the system to recreate the service after it is killed, rebuilding the
        // host in onCreate, and the restart may pass a null intent on to the host.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return host.onBind(intent);
    }
}
