/*
 * Background job queued by CloudTaskManager.loadOlder that writes the filtered cloud items out
 * through HtmlExporter.exportAll, with its flag set to true.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.export.HtmlExporter;

import java.util.List;

class SaveItemsTask implements Runnable {
    final CloudTaskManager owner;
    final List items;

    SaveItemsTask(CloudTaskManager owner, List items) {
        this.owner = owner;
        this.items = items;
    }
    @Override
    public void run() {
        HtmlExporter.getInstance().exportAll(items, true);
    }
}
