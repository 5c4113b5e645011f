/*
 * AppDelegate variant for a service process. It adds access to a ServiceHandler and a hook that
 * receives start intents with their start id.
 */
package com.solviren.common.app;

import android.content.Intent;

import com.solviren.common.framework.service.ServiceHandler;

public abstract class ServiceDelegate extends AppDelegate {

    public abstract ServiceHandler getService();

    public abstract void startServiceIntent(Intent intent, int startId);
}
