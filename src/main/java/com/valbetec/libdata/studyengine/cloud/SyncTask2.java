/*
 * Runs on the upload worker thread when startSync posts it, and starts the upload chain through
 * parseUnparsedItems.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;

/**
 * Needs a non-zero account id and an available network; otherwise it does nothing. force skips the
 * interval check.
 */
class SyncTask2 implements Runnable {
    final CloudUploadManager manager;
    final boolean force;

    SyncTask2(CloudUploadManager manager, boolean force) {
        this.manager = manager;
        this.force = force;
    }

    @Override
    public void run() {
        long accountId = LoginPrefs.getInstance().getAccountId();
        if (accountId != 0l) {
            if (NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
                // A forced run parses at once and leaves the stored last-sync time unchanged.
                if (force) {
                    manager.parseUnparsedItems(accountId);
                } else {
                    long now = System.currentTimeMillis();
                    long lastSync = ServerConfig.getInstance().getLongThree();
                    // Math.abs makes a stored time ahead of the clock count by distance too. With
                    // last sync at 1000000 and now at 4700000, the gap of 3700000 exceeds 3600000,
                    // so the run proceeds.
                    if (Math.abs(now - lastSync) > CloudUploadManager.SYNC_INTERVAL_MS) {
                        // The new time is stored before parsing starts, so the interval counts
                        // from this attempt whatever the chain's result.
                        ServerConfig.getInstance().setLongThree(now);
                        manager.parseUnparsedItems(accountId);
                    }
                }
            }
        }
    }
}
