/*
 * Adapter over DownloadListener's final-stage names: started, success and canceled events go to
 * onDownloadStart, onDownloadComplete and onDownloadStopped, and onDownloadFailed is made abstract
 * so each subclass must handle failure.
 */
package com.solviren.common.network.download;

/**
 * 以开始、完成、失败、停止、暂停五个回调接收下载事件
 */
public abstract class DownloadObserver<T extends DownloadTask> extends DownloadListener<T> {

    public abstract void onDownloadStart(T task);

    public abstract void onDownloadComplete(T task);

    @Override
    public abstract void onDownloadFailed(T task);

    public abstract void onDownloadStopped(T task);

    public abstract void onDownloadPause(T task);

    @Override
    public void onDownloadStarted(T task) {
        onDownloadStart(task);
    }

    @Override
    public void onDownloadSuccess(T task) {
        onDownloadComplete(task);
    }

    @Override
    public void onDownloadCanceled(T task) {
        onDownloadStopped(task);
    }
}
