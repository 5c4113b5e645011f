/*
 * Runnable that calls one component's onRelease, catching and logging any throwable so that a
 * failing component does not throw out of whatever runs the task.
 */
package com.solviren.common.framework.service;

import com.solviren.common.utils.packages.Logger;

final class ReleaseComponentTask implements Runnable {
    final ServiceStub owner;
    final ServiceComponent component;

    ReleaseComponentTask(ServiceStub owner, ServiceComponent component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public void run() {
        try {
            component.onRelease();
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
}
