/*
 * Applies notification requests on the looper it was built with. what 0 posts the Notification in
 * obj under the id in arg1, and what 1 cancels that id. Any other code, or an exception from
 * NotificationManager, is ignored.
 */
package com.valbetec.westudy.network.update.ui;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class NotificationHandler extends Handler {
    final NotificationHelper mOwner;
    NotificationHandler(NotificationHelper nh, Looper looper){
        super(looper);
        mOwner = nh;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int id = msg.arg1;
        try {
            switch (msg.what){
                case 0:
                    Notification notification = (Notification) msg.obj;
                    mOwner.mManager.notify(id, notification);
                    break;
                case 1:
                    mOwner.mManager.cancel(id);
                    break;
                default: break;
            }
        }catch (Exception ex){}
    }
}
