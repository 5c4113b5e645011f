/*
 * Lazily created singleton that asks the server for its time once the last stored sync time is
 * older than an interval. The reply goes to ServerTimeSyncCallback, which writes the timestamp
 * that syncIfNeeded compares against on its next call.
 */
package com.valbetec.libdata.studyengine.cloud.servertime;

import ValmeTro.ServerTimeSyncReq;
import ValmeTro.ServerTimeSyncResp;

import com.solviren.common.app.MyApplication;
import com.valbetec.libwestudy.network.valmetro.ServerConfig;
import com.valbetec.libwestudy.network.callback.ValmeTroSyncService;

public class ServerTimeSyncManager {
    private static volatile ServerTimeSyncManager sInstance = null;

    private long lastSyncTime = -1;

    /**
     * Ten minutes in debug mode and eight hours otherwise, in milliseconds; syncIfNeeded divides
     * by 1000 to compare in seconds.
     */
    private static final long SYNC_INTERVAL_MS = MyApplication.isDebugMode() ? (1000 * 60 * 10) : (1000 * 60 * 60 * 8);

    private ServerTimeSyncManager() {
    }

    public static ServerTimeSyncManager getInstance() {
        if (sInstance == null) {
            synchronized (ServerTimeSyncManager.class) {
                if (sInstance == null) {
                    sInstance = new ServerTimeSyncManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void syncIfNeeded() {
        // in seconds, as ServerTimeSyncCallback stores the last sync time
        long currSyncTime = System.currentTimeMillis() / 1000;
        // Example in release mode: stored 1000 s and now 29801 s gives a gap of 28801, which is
        // more than 28800, so a request is sent. abs also fires when the stored time lies ahead of
        // the clock. The stored time changes only on a successful reply, so calls made before that
        // reply send more requests.
        if (Math.abs(currSyncTime - ServerConfig.getInstance().getLongOne()) > SYNC_INTERVAL_MS / 1000) {
            ServerTimeSyncReq req = new ServerTimeSyncReq();
            // Sent in milliseconds, although the callback stores seconds.
            req.localTime = System.currentTimeMillis();
            ServerTimeSyncResp resp = new ServerTimeSyncResp();
            ValmeTroSyncService.getInstance().syncServerTime(req, resp, new ServerTimeSyncCallback(this));
        }
    }
}
