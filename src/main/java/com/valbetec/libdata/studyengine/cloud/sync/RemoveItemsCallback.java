/*
 * Receives the local items whose content ids the server no longer lists, stamps the sync time and
 * deletes each item by its s12 value.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

import com.valbetec.libdata.studyengine.storage.callback.DataItemNewBatchCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;

import java.util.List;

class RemoveItemsCallback implements DataItemNewBatchCallback {
    final SyncCollectCallback task;

    RemoveItemsCallback(SyncCollectCallback task) {
        this.task = task;
    }

    @Override
    public void onResult(List<DataItemNew> items) {
        // 记录最后同步时间
        ServerConfig.getInstance().setLongFive(System.currentTimeMillis());
        // 删除本地多余的收藏
        for (DataItemNew item : items) {

            // Quotes are doubled inside the literal, so an id of a'b gives s12='a''b'. With an
            // empty list the time is still saved, but no deletion or callback happens.
            String select = "s12='" + String.valueOf(item.mContentId).replace("'", "''") + "'";
            DeleteParam param = new DeleteParam(select, null);
            StorageManager.getInstance().unloadContainer(param, new RemoveItemCallback(this));
        }
    }
}
