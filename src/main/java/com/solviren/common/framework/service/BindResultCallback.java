/*
 * Binder callback that passes the binder from onBound to the owner's ServiceConnection under the
 * owner's component name; with no connection set, the result is dropped.
 */
package com.solviren.common.framework.service;

import android.os.IBinder;

/**
 * 组件 onBind 的结果交给调用方的 ServiceConnection
 */
final class BindResultCallback extends IBindCallback.Stub {
    final BindServiceCallback owner;

    BindResultCallback(BindServiceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onBound(IBinder binder) {
        if (owner.connection != null) {
            owner.connection.onServiceConnected(owner.name, binder);
        }
    }
}
