/*
 * Default ServiceComponent whose lifecycle calls lead to overridable hooks. onCreate stores the
 * context and then calls onServiceCreate, onStart calls onServiceStart, and onBind returns
 * createBinder, which is null by default. Stop, release and destroy do nothing.
 */
package com.solviren.common.framework.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * 组件基类。创建与启动各有两种写法的回调：onServiceCreate 调 onInit，onServiceStart 调 handleIntent，
 * 子类覆写哪一个都可以
 */
public class BaseService implements ServiceComponent {

    private Context context;

    @Override
    public void onCreate(Context context) {
        // Saved before the hooks run, so getContext already works inside onServiceCreate and
        // onInit.
        this.context = context;
        onServiceCreate(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onStart(Intent intent) {
        onServiceStart(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return createBinder(intent);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onDestroy() {
    }

    protected void onServiceCreate(Context context) {
        onInit(context);
    }

    protected void onInit(Context context) {
    }

    protected void onServiceStart(Intent intent) {
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
    }

    protected IBinder createBinder(Intent intent) {
        return null;
    }
}
