/*
 * Runs each Runnable posted with what == 1 on the looper it is bound to, sleeping 100 ms before
 * each one, so queued tasks run at least that far apart. Any Throwable from the sleep, the cast or
 * the task is caught and dropped, so the looper thread keeps serving later messages.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FolderHandler extends Handler {
    final FolderServer server;

    FolderHandler(FolderServer server, Looper looper) {
        super(looper);
        this.server = server;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            switch (msg.what) {
                case 1: {
                    try {
                        Thread.sleep(100);
                        final Runnable runnable = (Runnable) msg.obj;
                        runnable.run();
                    } catch (Throwable ignored) {
                    }

                    break;
                }
            }
        }
    }
}
