/*
 * Passes download events for the update task on to the settings page. Start and cancel only
 * request a refresh, and progress posts message 2 with the task. Finish and failure request a
 * refresh one second later and post message 4 or 5 with the task; failure also shows a toast with
 * the error code. Each event casts the generic DownloadTask to UpdateDownloadTask, so only update
 * tasks are expected here.
 */
package com.valbetec.westudy.main.ui.page;

import android.os.Message;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.network.download.DownloadTask;
import com.valbetec.westudy.R;
import com.valbetec.westudy.network.update.UpdateDownloadTask;

class UpdateDownloadListener2 extends DownloadListener {
    final LoginSettingPage owner;

    public void refreshUpdateStatus(UpdateDownloadTask task) {

        owner.requestRefresh();
    }

    @Override
    public void onDownloadFailed(DownloadTask task) {
        handleDownloadError((UpdateDownloadTask) task);
    }

    @Override
    public void onDownloadFinished(DownloadTask task) {
        handleDownloadFinished((UpdateDownloadTask) task);
    }

    @Override
    public void onDownloadStarted(DownloadTask task) {
        refreshUpdateStatus((UpdateDownloadTask) task);
    }

    @Override
    public void onDownloadProgress(DownloadTask task) {
        sendDownloadProgress((UpdateDownloadTask) task);
    }

    @Override
    public void onDownloadCanceled(DownloadTask task) {
        refreshUpdateStatusOnCancel((UpdateDownloadTask) task);
    }

    public void sendDownloadProgress(UpdateDownloadTask task) {

        Message message = owner.getHandler().obtainMessage(2);
        // The task travels in message.obj so the handler can read its state.
        message.obj = task;
        owner.getHandler().sendMessage(message);
    }

    public void handleDownloadError(UpdateDownloadTask task) {

        owner.requestRefreshDelayed(1000L);
        Message message = owner.getHandler().obtainMessage(5);
        message.obj = task;
        owner.getHandler().sendMessage(message);
        // The toast is the download_fail text followed by the code; an errorCode of 3 appends "
        // err:3".
        String errExtra = owner.getContext().getString(R.string.download_fail) + " err:" + task.errorCode;
        owner.showToast(errExtra);
    }

    public void handleDownloadFinished(UpdateDownloadTask task) {

        owner.requestRefreshDelayed(1000L);
        Message message = owner.getHandler().obtainMessage(4);
        message.obj = task;
        owner.getHandler().sendMessage(message);
    }

    public void refreshUpdateStatusOnCancel(UpdateDownloadTask task) {

        owner.requestRefresh();
    }

    UpdateDownloadListener2(LoginSettingPage loginSettingPage) {
        owner = loginSettingPage;
    }
}
