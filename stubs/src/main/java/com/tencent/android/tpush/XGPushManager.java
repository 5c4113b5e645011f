// Stand-in for the XG push SDK's XGPushManager: local push host. registerPush hands out a per-process token; deliverNotification and deliverClick bring a push to the app the way the SDK does (notifaction callback, then feedback broadcasts to the app's XGPushBaseReceiver).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class XGPushManager {

    private static volatile XGPushNotifactionCallback notifactionCallback;
    private static volatile String token;

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        synchronized (XGPushManager.class) {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        Intent intent = feedback(context, XGPushBaseReceiver.TYPE_REGISTER);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(intent);
    }

    /**
     * A notification arrives: with a notifaction callback set the app handles it itself, otherwise the
     * receivers are told it was shown.
     */
    public static void deliverNotification(Context context, String title, String content, String customContent) {
        XGPushNotifactionCallback callback = notifactionCallback;
        if (callback != null) {
            callback.handleNotify(new XGNotifaction(title, content, customContent));
            return;
        }
        Intent intent = feedback(context, XGPushBaseReceiver.TYPE_SHOWED);
        putMessage(intent, title, content, customContent);
        context.sendBroadcast(intent);
    }

    /**
     * The user clicked (actionType 0) or cleared (actionType 2) a shown notification.
     */
    public static void deliverClick(Context context, long actionType, String title, String content, String customContent) {
        Intent intent = feedback(context, XGPushBaseReceiver.TYPE_CLICKED);
        intent.putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, actionType);
        putMessage(intent, title, content, customContent);
        context.sendBroadcast(intent);
    }

    private static Intent feedback(Context context, int type) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TYPE, type);
        return intent;
    }

    private static void putMessage(Intent intent, String title, String content, String customContent) {
        intent.putExtra(XGPushBaseReceiver.EXTRA_TITLE, title);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content);
        intent.putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent);
    }
}
