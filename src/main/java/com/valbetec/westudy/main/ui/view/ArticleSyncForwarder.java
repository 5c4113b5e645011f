/*
 * Last link of the cloud-sync chain. It reaches the layer through CloudSyncDoneTask, its
 * CloudSyncCallback and that callback's CloudSyncTask, and hands the reloaded page to the layer's
 * handler as what code 11.
 */
package com.valbetec.westudy.main.ui.view;

import com.valbetec.libdata.studyengine.callback.ItemsCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.List;

class ArticleSyncForwarder implements ItemsCallback {
    final CloudSyncDoneTask task;

    ArticleSyncForwarder(CloudSyncDoneTask task) {
        this.task = task;
    }

    @Override
    public void deliver(List<DataItemNew> result) {
        task.callback.task.layer.getHandler().sendMessage(
                task.callback.task.layer.getHandler().obtainMessage(
                        11, result));
    }
}
