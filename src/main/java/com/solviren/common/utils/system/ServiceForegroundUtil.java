/*
 * Puts a Service into, or takes it out of, the foreground state.
 */
package com.solviren.common.utils.system;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;

import com.solviren.common.utils.packages.Logger;

public class ServiceForegroundUtil {
    public static void setForeground(Service service, boolean z) {
        if (z) {
            try {
                Notification notification = new Notification();
                notification.contentIntent = PendingIntent.getService(service, 0, new Intent(), 0);
                // Below API 18 the notification id is Integer.MAX_VALUE, otherwise 0. The
                // notification carries only a PendingIntent for an empty Intent.
                service.startForeground(SdkVersion.getSdkInt() < 18 ? Integer.MAX_VALUE : 0,
                        notification);
            } catch (Exception e) {
                Logger.error(e);
            }

        } else {
            // true also removes the notification.
            service.stopForeground(true);
        }
    }
}
