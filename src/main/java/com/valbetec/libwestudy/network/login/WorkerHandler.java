/*
 * Handler on a worker's looper that forwards each message's object to the owning worker's process
 * method.
 */
package com.valbetec.libwestudy.network.login;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class WorkerHandler extends Handler {
    final DelayedWorker owner;

    public WorkerHandler(DelayedWorker worker, Looper looper) {
        super(looper);
        this.owner = worker;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            this.owner.process(msg.obj);
        } catch (Throwable err) {
            err.printStackTrace();
        }
    }
}
