/*
 * Deferred update of a connects list. A raw List and an int-code callback are held and passed to
 * StorageHolder.updateConnects on run, so the outcome comes back as an integer code rather than a
 * boolean.
 */
package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;

import java.util.List;

class UpdateConnectsTask implements Runnable {
    final ThreadedStorageManager manager;
    final List connects;
    final com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback;

    UpdateConnectsTask(ThreadedStorageManager manager, List connects, com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback callback) {
        this.manager = manager;
        this.connects = connects;
        this.callback = callback;
    }

    @Override
    public void run() {
        StorageHolder.getInstance().updateConnects(connects, callback);
    }
}
