package com.valbetec.westudy.main.ui.page;

import android.os.Message;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.network.download.DownloadTask;
import com.valbetec.westudy.R;
import com.valbetec.westudy.network.update.UpdateDownloadTask;

/**
 * Forwards download events for an app update to AboutPage2, casting each DownloadTask to
 * UpdateDownloadTask, so any other task type throws ClassCastException. Ready, progress and
 * failure events are posted to the page's handler as messages 2, 4 and 5, each with the task as
 * its payload. Finish and cancel only request a refresh.
 */
class UpdateDownloadListener extends DownloadListener
{
    final AboutPage2 owner;

    UpdateDownloadListener(AboutPage2 page)
    {
        owner = page;
    }

    @Override
    public void onFailed(DownloadTask update)
    {
        onDownloadFailed((UpdateDownloadTask) update);
    }

    @Override
    public void onProgress(DownloadTask update)
    {
        onDownloadProgress((UpdateDownloadTask) update);
    }

    @Override
    public void onFinished(DownloadTask update)
    {
        onUpdateFinished((UpdateDownloadTask) update);
    }

    @Override
    public void onReady(DownloadTask update)
    {
        onUpdateReady((UpdateDownloadTask) update);
    }

    @Override
    public void onCancelled(DownloadTask update)
    {
        onUpdateCancelled((UpdateDownloadTask) update);
    }

    public void onUpdateFinished(UpdateDownloadTask update)
    {
        owner.requestRefresh();
    }

    public void onUpdateReady(UpdateDownloadTask update)
    {
        Message message = owner.getHandler().obtainMessage(2);
        message.obj = update;
        owner.getHandler().sendMessage(message);
    }

    public void onDownloadFailed(UpdateDownloadTask update)
    {
        // Schedules a refresh 1000 ms out before posting message 5, then shows download_fail
        // followed by " err:" and the task's error code.
        owner.sendRefreshDelayed(1000L);
        Message message = owner.getHandler().obtainMessage(5);
        message.obj = update;
        owner.getHandler().sendMessage(message);
        String msgInfo = owner.getResources().getString(R.string.download_fail) + " err:" + update.errorCode;
        owner.showToast(msgInfo);
    }

    public void onDownloadProgress(UpdateDownloadTask update)
    {
        // Each progress event schedules another refresh 1000 ms out and posts message 4 carrying
        // the task.
        owner.sendRefreshDelayed(1000L);
        Message message = owner.getHandler().obtainMessage(4);
        message.obj = update;
        owner.getHandler().sendMessage(message);
    }

    public void onUpdateCancelled(UpdateDownloadTask update)
    {
        owner.requestRefresh();
    }
}
