/*
 * Receiver base whose final handleReceive forwards straight to handleIntent, so subclasses
 * implement handleIntent and cannot replace the entry point.
 */
package com.solviren.common.framework.broadcast;

import android.content.Context;
import android.content.Intent;

public abstract class BaseBroadcastReceiver extends BaseReceiver {

    @Override
    public final void handleReceive(Context context, Intent intent) {
        handleIntent(context, intent);
    }

    public abstract void handleIntent(Context context, Intent intent);
}
