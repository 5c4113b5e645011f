/*
 * Every callback has a body, so subclasses override only what they need; because each name
 * forwards to the next, overriding an early one such as onProgress without calling super stops
 * onDownloadFinished and onDownloadSuccess from firing.
 */
package com.solviren.common.network.download;

/**
 * 下载事件。各监听者用的回调名不同，默认实现把一种叫法转到另一种，子类覆写哪一组都能收到：
 * 开始 onFinished → onDownloadStarted；进度 onReady → onDownloadProgress；
 * 完成 onProgress → onDownloadFinished → onDownloadSuccess；失败 onPaused → onFailed → onDownloadFailed；
 * 暂停 onCancelled → onDownloadCanceled。Downloader 发前一种，DownloadManager 发 onDownloadSuccess / onDownloadFailed。
 */
public abstract class DownloadListener<T extends DownloadTask> {

    public void onFinished(T task) {
        onDownloadStarted(task);
    }

    public void onReady(T task) {
        onDownloadProgress(task);
    }

    public void onProgress(T task) {
        onDownloadFinished(task);
    }

    public void onPaused(T task) {
        onFailed(task);
    }

    /**
     * onFailed sits in the middle of the failure chain, so it fires both when called directly and
     * when reached through onPaused.
     */
    public void onFailed(T task) {
        onDownloadFailed(task);
    }

    public void onCancelled(T task) {
        onDownloadCanceled(task);
    }

    public void onSuccess(T task) {
    }

    public void onDownloadStarted(T task) {
    }

    public void onDownloadProgress(T task) {
    }

    public void onDownloadFinished(T task) {
        onDownloadSuccess(task);
    }

    public void onDownloadSuccess(T task) {
    }

    public void onDownloadFailed(T task) {
    }

    public void onDownloadCanceled(T task) {
    }
}
