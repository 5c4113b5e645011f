/*
 * Base for workers that run process on their own HandlerThread, which the constructor starts.
 * scheduleMessage posts a delayed message to a WorkerHandler bound to that thread's looper, which
 * calls process with the message's object. A message id that is still pending is not queued again,
 * so repeated requests within the delay collapse into one.
 */
package com.valbetec.libwestudy.network.login;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public abstract class DelayedWorker {
    private volatile WorkerHandler handler;
    private volatile Looper workerLooper;
    private volatile HandlerThread workerThread;
    private volatile String threadName;

    protected abstract void process(Object obj);

    protected DelayedWorker(String threadName) {
        this.threadName = threadName;
        if (this.workerThread == null) {
            this.workerThread = new HandlerThread(this.threadName);
            this.workerThread.start();
        }
        if (this.workerLooper == null) {
            // getLooper waits until the started thread has created its looper, so the thread must
            // be started before this call.
            this.workerLooper = this.workerThread.getLooper();
        }
        if (this.handler == null) {
            this.handler = new WorkerHandler(this, this.workerLooper);
        }
    }

    public synchronized void scheduleMessage(int messageId, Object arg, long delayMs) {
        if (!this.handler.hasMessages(messageId)) {
            Message msg = this.handler.obtainMessage();
            msg.what = messageId;
            msg.obj = arg;
            this.handler.sendMessageDelayed(msg, delayMs);
        }
    }
}
