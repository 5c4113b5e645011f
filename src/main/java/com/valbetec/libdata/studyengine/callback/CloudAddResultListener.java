/*
 * Handles the server reply to a cloud like: it tells the caller, flips the local like flag, and
 * posts the stats report.
 */
package com.valbetec.libdata.studyengine.callback;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libwestudy.network.listener.UserCollectOperListener;

class CloudAddResultListener implements UserCollectOperListener {
    final CloudAddCallback parent;


    CloudAddResultListener(final CloudAddCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onUserCollectOper(int retCode) {
        if (parent.callback != null) {
            parent.callback.onResult(retCode == 0);
        }
        // Both branches flip mIsLike from its current value; only a code of 0 passes needReset,
        // which lets LikeToggleCallback run its extra hasItem call.
        if (retCode == 0) {
            parent.manager.toggleLikeLocal(parent.item, null, true);
        } else {
            parent.manager.toggleLikeLocal(parent.item, null, false);
        }
        ThreadPool.post(new CloudAddReportTask(this, retCode));
    }


}
