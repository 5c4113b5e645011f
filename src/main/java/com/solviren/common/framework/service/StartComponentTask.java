/*
 * Runnable that passes its stored intent to one component's onStart, catching and logging any
 * throwable so that a failure never escapes run to whatever executes the task.
 */
package com.solviren.common.framework.service;

import android.content.Intent;

import com.solviren.common.utils.packages.Logger;

final class StartComponentTask implements Runnable {
    final ServiceStub owner;
    final ServiceComponent component;
    final Intent intent;

    StartComponentTask(ServiceStub owner, ServiceComponent component, Intent intent) {
        this.owner = owner;
        this.component = component;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            component.onStart(intent);
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
}
