package com.valbetec.westudy.protection.onepx;

import android.content.Context;
import android.content.Intent;

import com.solviren.common.framework.broadcast.BaseReceiver;

/**
 * 亮屏/灭屏广播的接收者，由 BroadcastRegistry 注册
 */
public class ScreenReceiver extends BaseReceiver {

    @Override
    public void handleReceive(Context context, Intent intent) {
    }
}
