package com.valbetec.westudy.app.startup;

import com.valbetec.libdata.studyengine.export.HtmlExporter;

/**
 * Exports the list captured by the save callback, with the flag argument false.
 */
class CloudSaveTask implements Runnable {

    final CloudSaveCallback parent;

    CloudSaveTask(CloudSaveCallback cb) {
        parent = cb;
    }

    @Override
    public void run() {
        HtmlExporter.getInstance().exportAll(parent.items, false);
    }
}
