/*
 * Binder interface through which callers drive components in the component service: start or stop
 * one by intent, bind one with a callback, or release one by class name.
 */
package com.solviren.common.framework.service;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * 组件宿主服务的接口：启动、停止、绑定、释放组件
 */
public interface IComponentService extends IInterface {
    String DESCRIPTOR = "com.solviren.common.framework.service.IComponentService";

    void startComponent(Intent intent) throws RemoteException;

    void stopComponent(Intent intent) throws RemoteException;

    void bindComponent(Intent intent, IBindCallback callback) throws RemoteException;

    void releaseComponent(String clsName) throws RemoteException;
}
