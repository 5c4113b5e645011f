/*
 * refresh starts a document sync by registering a new DocRefreshListener with DataItemStore on
 * each call.
 */
package com.valbetec.libdata.sync;

public class DocSyncManager {
    DocSyncManager() {
    }

    public static DocSyncManager getInstance() {
        return DocSyncHolder.instance;
    }

    public void refresh() {
        DataItemStore.getInstance().registerListener(new DocRefreshListener(this));
    }
}
