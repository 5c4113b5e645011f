/*
 * Forwards download outcomes to the owning UpdateDialogManager's handler as messages carrying the
 * task: 1 for complete, 2 for failed and 3 for stopped, while start and pause do nothing. Posting
 * through mOwner.mHandler requires that handler to exist, and UpdateDialogManager.showUpdateDialog
 * creates it before its dialog can start a download.
 */
package com.valbetec.westudy.network.update.ui;

import android.os.Message;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.network.download.DownloadObserver;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.network.update.UpdateDownloadTask;

 class DownloadListener extends DownloadObserver<UpdateDownloadTask>{
    final UpdateDialogManager mOwner;
    DownloadListener(UpdateDialogManager owner) {
        super();
        mOwner = owner;
    }

    @Override
    public void onDownloadStart(UpdateDownloadTask downloadTask) {

    }

    @Override
    public void onDownloadComplete(final UpdateDownloadTask task) {
        Message msg = mOwner.mHandler.obtainMessage(1);
        msg.obj = task;
        mOwner.mHandler.sendMessage(msg);
    }

    @Override
    public void onDownloadFailed(final UpdateDownloadTask task) {
        Message msg = mOwner.mHandler.obtainMessage(2);
        msg.obj = task;
        mOwner.mHandler.sendMessage(msg);

        // A failure also shows a toast made of the download_fail text followed by " err:" and the
        // task's errorCode.
        String errMsg = ServiceLauncher.getResources().getString(R.string.download_fail);
        Toaster.showText(errMsg+" err:"+task.errorCode);
    }

    @Override
    public void onDownloadStopped(final UpdateDownloadTask task) {
        Message msg = mOwner.mHandler.obtainMessage(3);
        msg.obj = task;
        mOwner.mHandler.sendMessage(msg);
    }

    @Override
    public void onDownloadPause(UpdateDownloadTask downloadTask) {

    }
}
