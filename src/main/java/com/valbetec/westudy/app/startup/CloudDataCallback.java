package com.valbetec.westudy.app.startup;

import com.valbetec.libdata.studyengine.cloud.callback.DataListCallback;
import com.valbetec.libdata.studyengine.cloud.param.DataEntity;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.settings.CllcSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the fetched user records and marks liked URLs. A null or empty list does nothing.
 */
final class CloudDataCallback implements DataListCallback {

    @Override
    public void onResult(List<DataEntity> entities) {
        if (entities != null && !entities.isEmpty()) {
            List<DataItem> items = new ArrayList<>();
            for (DataEntity ent : entities) {
                items.add(ent.getDataItem());
                // Only mIsLike equal to 1 sets the flag. Other values never clear a flag that is
                // already set.
                if (ent.getDataItem().mIsLike == 1) {
                    CllcSettings.getInstance().setLiked(ent.getDataItem().mUrl, true);
                }
            }
            // The same list is passed on so the save callback can export it after storage.
            StorageManager.getInstance().updateDataList(items, new CloudSaveCallback(this, items));
        }
    }
}
