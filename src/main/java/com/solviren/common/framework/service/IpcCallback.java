/*
 * Single callback that hands over the component service interface once it has been obtained.
 */
package com.solviren.common.framework.service;

/**
 * 拿到组件宿主服务的接口后回调；mode 0 为已连接，1 为刚连上
 */
interface IpcCallback {
    void onReady(int mode, IComponentService service);
}
