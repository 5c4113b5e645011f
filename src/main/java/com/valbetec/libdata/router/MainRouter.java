/*
 * Relays selected app-wide broadcasts onto the in-process LocalBroadcastManager bus, and offers
 * helpers to send to this receiver and to register listeners on that bus. sendBroadcast posts an
 * explicit intent to MainRouter. onReceive checks the action and re-sends it locally through the
 * bus obtained from the ServiceLauncher context. Receivers added with registerActions hear the
 * relayed copy. Two actions keep their extras, six more are relayed without them, and any other
 * action is dropped.
 */
package com.valbetec.libdata.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MainRouter extends BroadcastReceiver {

    public static void sendBroadcast(Context context, Bundle extras, String action) {
        // The intent names this class as its component, so this receiver gets it whatever action
        // is set.
        Intent intent = new Intent(context, MainRouter.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (action != null) {
            intent.setAction(action);
        }
        context.sendBroadcast(intent);
    }

    public static void registerActions(Context context, BroadcastReceiver receiver, String[] actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        // Registration is on the local bus, not with the system, so these receivers get the copies
        // that sendLocalBroadcast posts, not the original broadcast.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Pass the same receiver instance that was given to registerActions, or nothing is removed.
     */
    public static void unregisterActions(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null != intent) {
            String action = intent.getAction();
            // Only these two actions carry their extras across; the six below are relayed with a
            // null bundle.
            if (TextUtils.equals(action, "com.valbetec.westudy.EXCHANGE_DONE_NEW")
                    || TextUtils.equals(action, "com.valbetec.westudy.LOGIN_OK")) {
                sendLocalBroadcast(action, intent.getExtras());
            } else if (TextUtils.equals(action, "com.valbetec.westudy.CLIPBOARD_YES")
                    || TextUtils.equals(action, "com.valbetec.westudy.CLIPBOARD_CANCEL")
                    || TextUtils.equals(action, "com.valbetec.westudy.LOGIN_ERROR")
                    || TextUtils.equals(action, "com.valbetec.westudy.LOGIN_RELOGIN")
                    || TextUtils.equals(action, "com.valbetec.westudy.LOGIN_MIGRA_PROG")
                    || TextUtils.equals(action, "com.valbetec.westudy.MAIN_DOC_REFRESH")) {
                sendLocalBroadcast(action, null);
            }
        }
    }

    private void sendLocalBroadcast(String action, Bundle data) {
        Intent broadcast = new Intent(action);
        if (data != null) {
            broadcast.putExtras(data);
        }
        // The bus comes from the ServiceLauncher context rather than the context handed to
        // onReceive, and it must be the same bus that registerActions used for listeners to hear
        // the relay.
        LocalBroadcastManager.getInstance(ServiceLauncher.getContext()).sendBroadcast(broadcast);
    }

    /**
     * A marker annotation with no members and source retention, so it is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MainAction {
    }
}
