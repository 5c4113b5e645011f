/*
 * Platform BroadcastReceiver that hands every received intent to BroadcastManager.dispatch;
 * BroadcastCenter and BroadcastManager.register create its instances.
 */
package com.solviren.common.framework.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 系统广播入口，转给 BroadcastManager 登记的接收者
 */
public class KSysBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BroadcastManager.dispatch(context, intent);
    }
}
