/*
 * A storage callback that, once a delete finishes, removes the cloud id that TopicConfig stored
 * under the item's URL, whatever the result flag says.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

class DeleteItemCallback implements BooleanCallback {

    final TopicManager manager;
    final DataItem item;

    DeleteItemCallback(TopicManager manager, DataItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public void onResult(boolean result) {
        TopicConfig.getInstance().removeValue(item.mUrl);
    }
}
