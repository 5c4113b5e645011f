/*
 * The completion callback for the storage update started by ItemCopyTask. Whatever the returned
 * code, it exports the updated item to HTML and then marks the snapshot read through the task's
 * manager.
 */
package com.valbetec.libdata.studyengine.logic.topic;

import com.valbetec.libdata.studyengine.export.HtmlExporter;
import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.ArrayList;
import java.util.List;

class ItemCopyCallback implements IntCodeCallback {

    final ItemCopyTask task;
    final DataItem copiedItem;
    final DataItem item;

    ItemCopyCallback(ItemCopyTask task, DataItem item, DataItem copiedItem) {
        this.task = task;
        this.item = item;
        this.copiedItem = copiedItem;
    }

    @Override
    public void onResult(int code) {
        List<DataItem> items = new ArrayList<>();
        items.add(item);
        HtmlExporter.getInstance().exportAll(items, false);

        // copiedItem still holds the fields from before ItemCopyTask reset them.
        task.manager.markRead(copiedItem);
    }
}
