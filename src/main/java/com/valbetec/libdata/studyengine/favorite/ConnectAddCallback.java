/*
 * Callback run after the item load started by linkItemToFolder. On success it stores a connect
 * record that pairs the folder id with the item id, and chains ConnectDeleteCallback to act on
 * that update's result code.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.ConnectItem;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

class ConnectAddCallback implements BooleanCallback  {
    final FavoriteDataHelper helper;
    final int type;
    final int itemId;
    final DataItem item;

    ConnectAddCallback(FavoriteDataHelper dataHelper, int folderType, int cId, DataItem dataItem) {
        helper = dataHelper;
        type = folderType;
        itemId = cId;
        item = dataItem;
    }

    public void onResult(boolean r) {
        // A false result writes nothing, and the chain stops here.
        if (r) {
            ConnectItem connectItem = new ConnectItem(type, itemId);
            StorageManager.getInstance().updateConnect(connectItem, new ConnectDeleteCallback(this));
        }
    }
}
