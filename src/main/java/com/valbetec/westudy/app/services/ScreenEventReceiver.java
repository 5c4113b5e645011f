package com.valbetec.westudy.app.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.framework.broadcast.BroadcastHandler;
import com.solviren.common.framework.service.ServiceBridge;

public class ScreenEventReceiver extends BroadcastHandler {

    @Override
    public void handleReceive(Context context, Intent intent) {
        // Screen on, screen off and connectivity changes are forwarded with the action as the key.
        // USER_PRESENT and any other action are dropped.
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (action.equals("android.intent.action.SCREEN_ON")) {
                    sendScreenEvent(context, action);
                } else if (action.equals("android.intent.action.SCREEN_OFF")) {
                    sendScreenEvent(context, action);
                } else if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    sendScreenEvent(context, action);
                }
            }
        }
    }

    /**
     * The action goes into kc_key, which SyncJob reads to decide whether to do extra work.
     */
    private void sendScreenEvent(Context context, String eventKey) {
        try {
            Intent svc = new Intent(context, SyncService.class);
            svc.putExtra("kc_key", eventKey);
            ServiceBridge.sendIntent(svc);
        } catch (Throwable ignore) {}
    }
}
