/*
 * Receives the reply to ServerTimeSyncManager's request. On result 0 it stores the current local
 * time in seconds as the last sync time, and stores local seconds minus the returned value as the
 * offset. Any other result leaves ServerConfig untouched.
 */
package com.valbetec.libdata.studyengine.cloud.servertime;

import com.valbetec.libwestudy.network.valmetro.ServerConfig;
import com.valbetec.libwestudy.network.listener.LongValueListener;

class ServerTimeSyncCallback implements LongValueListener {
    final ServerTimeSyncManager manager;

    ServerTimeSyncCallback(ServerTimeSyncManager syncManager) {
        this.manager = syncManager;
    }

    @Override
    public void onLongValue(int result, long value) {
        if (result == 0) {
            final long currentTime = System.currentTimeMillis() / 1000;
            ServerConfig.getInstance().setLongOne(currentTime);
            ServerConfig.getInstance().setLongTwo(currentTime - value);
        }
    }
}
