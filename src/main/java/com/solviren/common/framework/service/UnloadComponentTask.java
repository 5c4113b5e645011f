/*
 * Runnable that calls one component's onDestroy, catching and logging any throwable so that a
 * failing teardown does not propagate out of run.
 */
package com.solviren.common.framework.service;

import com.solviren.common.utils.packages.Logger;

final class UnloadComponentTask implements Runnable {
    final ServiceStub owner;
    final ServiceComponent component;

    UnloadComponentTask(ServiceStub owner, ServiceComponent component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public void run() {
        try {
            component.onDestroy();
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
}
