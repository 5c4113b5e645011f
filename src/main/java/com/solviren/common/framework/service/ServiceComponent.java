/*
 * Callbacks for a hosted component: creation with a context, start by intent, bind returning a
 * binder, stop, release and destroy.
 */
package com.solviren.common.framework.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 在 MySysService 中运行的组件；由 ServiceStub 按类名反射创建，各生命周期方法在主线程调用
 */
public interface ServiceComponent {
    void onCreate(Context context);

    void onStart(Intent intent);

    IBinder onBind(Intent intent);

    void onStop();

    void onRelease();

    void onDestroy();
}
