/*
 * Background job queued by CloudTaskManager.loadLatest; it makes the same HtmlExporter.exportAll
 * call, flag true, over the newest-page items.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.libdata.studyengine.export.HtmlExporter;

import java.util.List;

class SaveRecentTask implements Runnable {
    final CloudTaskManager owner;
    final List items;

    SaveRecentTask(CloudTaskManager owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        HtmlExporter.getInstance().exportAll(items, true);
    }
}
