/*
 * Carries one page request onto CloudTaskManager's handler thread, where run validates it with
 * checkParams and then picks the matching local-then-cloud loader.
 */
package com.valbetec.libdata.studyengine.cloud;

import com.valbetec.westudy.DataItemCallback;

class CloudQueryTask implements Runnable {
    final CloudTaskManager owner;
    final String accountId;
    final long beforeTime;
    final long pageSize;
    final DataItemCallback callback;

    CloudQueryTask(CloudTaskManager owner, String accountId, long beforeTime, long pageSize, DataItemCallback callback) {
        this.owner = owner;
        this.accountId = accountId;
        this.beforeTime = beforeTime;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (owner.checkParams(accountId, beforeTime, pageSize, callback)) {
            // A beforeTime of 0 asks for the newest page, and any positive value asks for items
            // older than that time; negative values were already rejected by checkParams.
            if (beforeTime == 0) {
                owner.loadLatest(accountId, beforeTime, pageSize, callback);
            } else {
                owner.loadOlder(accountId, beforeTime, pageSize, callback);
            }
        }
    }
}
