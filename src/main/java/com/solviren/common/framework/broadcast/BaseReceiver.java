/*
 * Root type that BroadcastManager instantiates by reflection, so subclasses need an accessible
 * no-argument constructor.
 */
package com.solviren.common.framework.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * 经 BroadcastManager 注册的接收者；每次收到广播时新建一个实例处理
 */
public abstract class BaseReceiver {
    public abstract void handleReceive(Context context, Intent intent);
}
