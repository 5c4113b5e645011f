/*
 * Runnable that calls onCreate on a component with the ServiceStub's context, logging anything
 * thrown so the exception does not reach the thread that runs the task.
 */
package com.solviren.common.framework.service;

import com.solviren.common.utils.packages.Logger;

final class CreateComponentTask implements Runnable {
    final ServiceStub owner;
    final ServiceComponent component;

    CreateComponentTask(ServiceStub owner, ServiceComponent component) {
        this.owner = owner;
        this.component = component;
    }

    @Override
    public void run() {
        try {
            component.onCreate(owner.context);
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
}
