/*
 * Receiver of a service's start commands and bind requests, returning the binder.
 */
package com.solviren.common.framework.service;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceHandler {
    void onStartCommand(Intent intent, int startId);

    IBinder onBind(Intent intent);
}
