/*
 * A background task that turns a stored item into a fresh local entry. It looks up the stored
 * version, keeps a snapshot, records the cloud id under the URL, resets the identity fields and
 * saves; ItemCopyCallback then exports the item and marks it read. No constructor sets manager or
 * item, so both must be assigned before run.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.network.server.login.prefs.WxPrefs;

class ItemCopyTask extends TaskRunner {

    TopicManager manager;
    DataItem item;

    @Override
    public void run() {
        super.run();

        final DataItem readItem = manager.findItem(item);

        // The snapshot is taken before the fields below change, so the callback marks the original
        // state read.
        final DataItem copyItem = new DataItem(readItem);

        // remember the cloud id by url
        TopicConfig.getInstance().putValue(item.mUrl, item.mCloudId);

        // copy
        readItem.mId = 0;
        // The saved item gets a new timestamp and the WxPrefs channel as its user, with no cloud
        // id.
        readItem.mTime = System.currentTimeMillis();
        readItem.mUserId = WxPrefs.getInstance().getWxChannel();
        readItem.mCloudId = null;
        readItem.mCreateTime = 0L;
        readItem.mPicType = 2;
        readItem.mNewArticle = 1;
        readItem.mIsCodec = 2;

        // save & export
        StorageManager.getInstance().updateDataItem(readItem, new ItemCopyCallback(this, readItem, copyItem));
    }
}
