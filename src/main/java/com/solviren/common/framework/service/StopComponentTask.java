/*
 * Runnable that calls one component's onStop, catching and logging any throwable so that a failure
 * stays inside run instead of reaching the executor.
 */
package com.solviren.common.framework.service;

import com.solviren.common.utils.packages.Logger;

final class StopComponentTask implements Runnable {
    final ServiceStub owner;
    final ServiceComponent component;

    StopComponentTask(ServiceStub owner, ServiceComponent component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public void run() {
        try {
            component.onStop();
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
}
