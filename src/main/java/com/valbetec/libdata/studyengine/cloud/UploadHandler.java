/*
 * Runs work on the given Looper's thread: only messages with what equal to 1 are handled, obj must
 * hold a Runnable, and anything it throws is swallowed.
 */
package com.valbetec.libdata.studyengine.cloud;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class UploadHandler extends Handler {
    final CloudUploadManager owner;

    UploadHandler(CloudUploadManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null && msg.what == 1) {
            try {
                ((Runnable) msg.obj).run();
            } catch (Throwable ignored) {
            }
        }
    }
}
