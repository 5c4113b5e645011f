package com.valbetec.libdata.studyengine.logic.topic;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

public class TopicManager {

    TopicManager() {
    }

    public static TopicManager getInstance() {
        return TopicManagerHolder.instance;
    }

    public void parseItem(DataItem item) {
        new ParseItemTask(this, item).start();
    }

    public void markRead(DataItem item) {
        String where = "s20" + "='" + item.mCloudId + "'";
        UpdateParam param = new UpdateParam("t_i", where, null);

        item.mReadMode = 1;
        StorageManager.getInstance().storeDataItem(param, item, new ReadModeCallback(this));
    }

    public void markUnread(final String cloudId) {
        // item clone
        DataItem readItem = queryItem(cloudId);

        // item read mode
        String where = "s20" + "='" + cloudId + "'";
        UpdateParam param = new UpdateParam("t_i", where, null);
        readItem.mReadMode = 0;
        StorageManager.getInstance().storeDataItem(param, readItem, new DeleteItemCallback(this, readItem));
    }

    final DataItem findItem(DataItem src) {
        return queryItem(src.mCloudId);
    }

    private DataItem queryItem(final String cloudId) {
        String where = "s20" + "='" + cloudId + "'";
        QueryParams params = new QueryParams(null, where, null, null, null, null);
        List<DataItem> items = StorageManager.getInstance().listDataByName("t_i", params);
        DataItem item = null;
        if (items != null && !items.isEmpty()) {
            item = items.get(0);
        }
        return item;
    }
}
